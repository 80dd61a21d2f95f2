package com.tornevo.core.model;

/** The audio classes. */
public class AudioResponseModel extends ListResponse<AudioModel> {
}
