package com.tornevo.core.model;

/**
 * Body of get/getcombo: status, message and the combos in data.
 */
public class ComboResponseModel extends ListResponse<ComboModel> {
}
