package com.tornevo.core.model;

/** The user's video doubts (get/user_live_doubts). */
public class VideoDoubtUserResponseModel extends ListResponse<VideoDoubtUserDataModel> {
}
