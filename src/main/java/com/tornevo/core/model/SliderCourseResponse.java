package com.tornevo.core.model;

/**
 * Body of GET get/course_by_id as the slider's course screen reads it: status, message and the
 * course in data.
 */
public class SliderCourseResponse extends CourseResponseModel {
}
