package com.tornevo.core.utils;

import android.content.Context;

import app.ui.SessionPrefs;

/**
 * What a checkout needs to know about one payment: the item, its amount in paise, a description
 * and the signed-in user.
 */
public class PaymentHelper {
    public final Context context;
    public final SessionPrefs userManager;
    public int itemId;
    public int itemType;
    public Integer amount;
    public String description;

    public PaymentHelper(Context context, String amount) {
        this.context = context;
        this.userManager = new SessionPrefs(context);
        this.amount = Integer.valueOf(amount);
    }
}
