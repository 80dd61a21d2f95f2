package com.tornevo.core.model;

/**
 * Body of GET get/featuredcourselistnewv2: status, message and the featured folder courses in data,
 * as a course list answer has them.
 */
public class FolderCourseResponseModel extends CourseResponseModel {
}
