/*
 * Holds an Aadhar image reference and integer status, which Gson fills from the aadhar_image and
 * aadhar_status keys.
 */
package com.tornevo.core.model;

public class GeneralModel {
    @com.google.gson.annotations.SerializedName("aadhar_image")
    private String aadharImage;
    @com.google.gson.annotations.SerializedName("aadhar_status")
    private int aadharStatus;

    public String getAadharImage() {
        return aadharImage;
    }

    public int getAadharStatus() {
        return aadharStatus;
    }
}
