package com.tornevo.core.model;

/**
 * Body of get/getallproductcategory: status, message and the book categories in data.
 */
public class CategorizedBookResponseModel extends ListResponse<CategorizedBookDataModel> {
}
