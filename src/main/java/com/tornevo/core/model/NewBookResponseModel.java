package com.tornevo.core.model;

/**
 * Body of get/getallproductbycatandsubcat: status, message and the store's books of a category's
 * sub-category in data.
 */
public class NewBookResponseModel extends ListResponse<ProductDataItem> {
}
