package com.tornevo.core.model;

/**
 * Body of get/quick_links: status, message and a page of quick links in data.
 */
public class QuickLinkResponseModel extends ListResponse<QuickLinkDataModel> {
}
