package click;

import android.view.View;

import app.ui.fragment.CheckoutFragment;

/**
 * Click actions of the checkout screen; kind 9 sends the current order on as a payment.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final CheckoutFragment fragment;
    public final int kind;

    public ActionClickListener(CheckoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 9) {
            fragment.forwardCustomOrder(fragment.customPaymentViewModel.getCurrentOrderModel());
        }
    }
}
