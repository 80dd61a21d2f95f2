/*
 * Shows the cart kept in CartStorage, with one row and a remove button per item, and the total
 * price. showCart rebuilds every row from storage, and removing an item re-runs it, so the screen
 * always mirrors storage. The order button sends all items and their pricing-plan map to
 * PaymentViewModel.orderCart, with toasts for its messages.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.listeners.MainActivity2;
import app.prinovex.CartStorage;
import app.ui.AppUtils;

/**
 * The cart: the items added from payment sheets, each removable, and one order for all of them,
 * paid at checkout.
 */
public class CartActivity extends MainActivity2 {
    public CartStorage cartStorage;
    public LinearLayout items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        cartStorage = new CartStorage(this);
        items = findViewById(R.id.cart_items);
        // Items and plans are read from storage at tap time, so removals made since onCreate are
        // included.
        findViewById(R.id.cart_order).setOnClickListener(v -> new ViewModelProvider(this).get(PaymentViewModel.class)
                .orderCart(this, cartStorage.getCartItems(), cartStorage.getPricingPlanMap(), this::showToast));
        showCart();
    }

    /** Lists the cart's items with their total; an empty cart cannot be ordered. */
    public void showCart() {
        // The rows are dropped before rebuilding, so repeated calls do not duplicate them.
        items.removeAllViews();
        double total = 0;
        for (DialogPaymentModel item : cartStorage.getCartItems()) {
            View row = LayoutInflater.from(this).inflate(R.layout.cart_item, items, false);
            ((TextView) row.findViewById(R.id.cart_item_title)).setText(item.getTitle());
            ((TextView) row.findViewById(R.id.cart_item_price)).setText(AppUtils.prefixRupee(item.getPrice()));
            row.findViewById(R.id.cart_item_remove).setOnClickListener(v -> {
                // The storage is changed first and then the whole cart is redrawn, which also
                // updates the total and the order button.
                cartStorage.removeFromCart(item);
                showCart();
            });
            items.addView(row);
            // Prices are stored as strings and summed as doubles, e.g. "499" and "199.5" give
            // 698.5.
            total += Double.parseDouble(item.getPrice());
        }
        ((TextView) findViewById(R.id.cart_total)).setText(AppUtils.formatRupees(total));
        // The button is disabled exactly when no rows were added.
        findViewById(R.id.cart_order).setEnabled(items.getChildCount() > 0);
    }
}
