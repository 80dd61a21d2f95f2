package com.tornevo.core.model;

/**
 * A store (book) order that a purchase may carry along with its item: where the book goes.
 */
public class StoreOrderModel {
    private final String address;
    private final String city;
    private final String state;
    private final String pincode;
    private final String phone;

    public StoreOrderModel(String address, String city, String state, String pincode, String phone) {
        this.address = address;
        this.city = city;
        this.state = state;
        this.pincode = pincode;
        this.phone = phone;
    }
}
