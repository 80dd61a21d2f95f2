package com.tornevo.core.model;

/**
 * Body of the subjects of a bought course (get/allsubjectfrmlivecourseclass).
 */
public class MyCourseStudyResponse extends ListResponse<MyCourseStudyModel> {
}
