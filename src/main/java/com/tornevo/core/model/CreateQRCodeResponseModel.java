package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a QR payment request: status, message, and the QR code to pay by.
 */
public class CreateQRCodeResponseModel {
    private int status;
    private String message;
    @SerializedName("qr_id")
    private String qrId;
    @SerializedName("image_url")
    private String imageUrl;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getQrId() {
        return qrId;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
