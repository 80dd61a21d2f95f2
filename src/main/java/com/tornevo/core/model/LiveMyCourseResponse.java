package com.tornevo.core.model;

/** The live and upcoming classes of a bought course. */
public class LiveMyCourseResponse extends ListResponse<LiveVideoModel> {
}
