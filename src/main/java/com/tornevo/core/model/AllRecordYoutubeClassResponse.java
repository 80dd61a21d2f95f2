package com.tornevo.core.model;

/** The YouTube classes of a topic. */
public class AllRecordYoutubeClassResponse extends ListResponse<AllRecordYoutubeClassModel> {
}
