package com.tornevo.core.model;

/**
 * Body of get/getallproductsubcatbycat: status, message and a book category's sub-categories in data.
 */
public class SubCategoryResponseModel extends ListResponse<SubCategoryDataModel> {
}
