package com.tornevo.core.model;

/** A course's live and upcoming classes. */
public class LiveUpcomingResponse extends ListResponse<LiveVideoModel> {
}
