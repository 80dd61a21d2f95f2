package com.tornevo.core.model;

/** The exams of the free class material. */
public class YoutubeClassExamListResponse extends ListResponse<YoutubeClassExamModel> {
}
