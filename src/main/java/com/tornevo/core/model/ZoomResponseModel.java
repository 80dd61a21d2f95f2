package com.tornevo.core.model;

/** The recorded Zoom classes. */
public class ZoomResponseModel extends ListResponse<ZoomRecordModel> {
}
