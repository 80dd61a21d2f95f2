package com.tornevo.core.model;

/**
 * The server's answer to an order request: status, message and the order checkout is opened with.
 */
public class RazorPayOrderModel {
    private int status;
    private String message;
    private OrderModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public OrderModel getData() {
        return data;
    }
}
