package com.tornevo.core.model;

/** The classes of the user's bought live courses, by type. */
public class TimeTableResponse extends ListResponse<LiveVideoModel> {
}
