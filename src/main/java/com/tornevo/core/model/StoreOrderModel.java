package com.tornevo.core.model;

/**
 * A store (book) order that a purchase may carry along with its item.
 */
public class StoreOrderModel {
}
