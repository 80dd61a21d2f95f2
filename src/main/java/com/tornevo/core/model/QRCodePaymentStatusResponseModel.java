package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a QR payment check: status, the message to show, and whether it is paid.
 */
public class QRCodePaymentStatusResponseModel {
    private int status;
    private String message;
    @SerializedName("payment_status")
    private String paymentStatus;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }
}
