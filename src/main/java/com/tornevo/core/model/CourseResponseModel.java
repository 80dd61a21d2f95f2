package com.tornevo.core.model;

/**
 * Body of the course list endpoints: status, message and the courses in data.
 */
public class CourseResponseModel extends ListResponse<CourseModel> {
}
