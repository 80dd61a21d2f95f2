package com.tornevo.core.model;

/** A course's earlier live classes. */
public class PreviousLiveVideoResponseModel extends ListResponse<LiveVideoModel> {
}
