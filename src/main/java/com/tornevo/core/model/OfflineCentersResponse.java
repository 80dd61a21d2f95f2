package com.tornevo.core.model;

/**
 * Body of get/zoomcategory: the offline centres.
 */
public class OfflineCentersResponse extends ListResponse<OfflineCenterModel> {
}
