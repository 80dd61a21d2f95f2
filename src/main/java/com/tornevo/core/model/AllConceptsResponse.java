package com.tornevo.core.model;

/**
 * Body of the concepts of a course topic (get/allconceptfrmlivecourseclass).
 */
public class AllConceptsResponse extends ListResponse<AllConceptModel> {
}
