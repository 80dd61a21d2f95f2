package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.qadumq.rogwxgop.R;

import app.listeners.DialogDismissListener;
import app.listeners.MainActivity2;
import app.ui.AppUtils;

/**
 * The payer's details form, shown as a dialog before a payment; closing it clears the stored
 * discount and pre-GST price and leaves the screen.
 */
public class PaymentFormActivity extends MainActivity2 {
    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = AppUtils.getAppPreferences(this);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.payment_form_layout);
        dialog.setOnDismissListener(new DialogDismissListener(this, 1));
        dialog.setOnCancelListener(d -> finish());
        dialog.show();
    }
}
