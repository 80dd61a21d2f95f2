package com.tornevo.core.model;

/** The topics of a free-class exam. */
public class AllTopicYoutubeResponse extends ListResponse<AllTopicModel> {
}
