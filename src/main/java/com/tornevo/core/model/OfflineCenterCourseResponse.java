package com.tornevo.core.model;

/**
 * Body of get/zoomcategory_courselist: the courses of one offline centre.
 */
public class OfflineCenterCourseResponse extends ListResponse<OfflineCenterCourseModel> {
}
