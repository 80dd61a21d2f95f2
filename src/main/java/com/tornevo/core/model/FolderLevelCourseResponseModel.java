package com.tornevo.core.model;

/**
 * Body of get/folder_courses: status, message and the folders and courses of one level in data.
 */
public class FolderLevelCourseResponseModel extends CourseResponseModel {
}
