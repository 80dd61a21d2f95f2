package com.tornevo.core.model;

public class CustomOrderModel {
    private DialogPaymentModel paymentModel;

    public CustomOrderModel() {
    }

    public CustomOrderModel(DialogPaymentModel paymentModel) {
        this.paymentModel = paymentModel;
    }

    public DialogPaymentModel getPaymentModel() {
        return paymentModel;
    }
}
