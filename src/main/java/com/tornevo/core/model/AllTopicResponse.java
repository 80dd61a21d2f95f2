package com.tornevo.core.model;

/**
 * Body of the topics of a course subject (get/alltopicfrmlivecourseclass).
 */
public class AllTopicResponse extends ListResponse<AllTopicModel> {
}
