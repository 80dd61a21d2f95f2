package click;

import android.view.View;

import com.tornevo.core.model.DialogPaymentModel;

import app.ui.fragment.CheckoutFragment;

/**
 * Click actions of the checkout screen; kind 9 (pay, when the coupon makes the total 0.00) records
 * the sheet's item as a free purchase.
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
            DialogPaymentModel item = fragment.customPaymentViewModel.getCurrentOrderModel().getPaymentModel();
            fragment.openCourse(null, item.getItemId(), String.valueOf(item.getItemType().getKey()));
        }
    }
}
