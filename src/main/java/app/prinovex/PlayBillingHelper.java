package app.prinovex;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.DialogPaymentModel;

import app.ui.binding.PaymentsBinding;
import app.ui.fragment.CheckoutFragment;
import app.view.DiscountView;

/**
 * Buys an item through Google Play Billing for a screen. Billing is a stand-in here that answers
 * "not purchased", so a purchase never completes and nothing is marked paid.
 */
public class PlayBillingHelper {
    public final Activity activity;
    public final DiscountView view;

    public PlayBillingHelper(Activity activity, DiscountView view) {
        this.activity = activity;
        this.view = view;
    }

    /** Shows the payment sheet for the item, for the checkout screen that asks (the view). */
    public void buyItem(PaymentsBinding paymentsBinding, Context context, DialogPaymentModel model) {
        CheckoutFragment screen = (CheckoutFragment) view;
        new PaymentLauncher(context, this).startPayment(paymentsBinding, model, screen.customPaymentViewModel, screen, view, null);
    }

    /** Starts the Play Billing purchase of the item on the payment sheet. */
    public void onConfirm() {
        Toast.makeText(activity, R.string.purchase_not_completed, Toast.LENGTH_SHORT).show();
    }
}
