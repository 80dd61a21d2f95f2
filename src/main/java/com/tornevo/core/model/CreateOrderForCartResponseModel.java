package com.tornevo.core.model;

/**
 * The server's answer to a cart's order: status, message and the one order for all its items.
 */
public class CreateOrderForCartResponseModel extends RazorPayOrderModel {
}
