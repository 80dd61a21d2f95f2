package app.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import com.tornevo.core.model.PaymentDetailsModel;

import app.ui.binding.PaymentsBinding;

/**
 * The "Use Credits" box of the payment sheet. Ticked, it keeps the credits under
 * "CURRENT_REFERRAL_CREDITS" and shows the total less the credits; unticked, it drops them and
 * shows the full amount again. amount already includes any kicker, and credits are already capped
 * by AppUtils.bindPaymentDetails. A shown converted total follows the new total.
 */
public final class PaymentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentsBinding binding;
    public final double credits;
    public final double amount;
    public final PaymentDetailsModel paymentDetailsModel;

    public PaymentCheckedListener(PaymentsBinding binding, double credits, double amount, PaymentDetailsModel paymentDetailsModel) {
        this.binding = binding;
        this.credits = credits;
        this.amount = amount;
        this.paymentDetailsModel = paymentDetailsModel;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences preferences = AppUtils.getAppPreferences(binding.rootLayout.getContext());
        double total;
        if (isChecked) {
            preferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            total = amount - credits;
            binding.totalLayout.setVisibility(View.VISIBLE);
        } else {
            preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            total = amount;
            // Without credits the total row is shown only next to a GST or kicker line, as
            // bindPaymentDetails left it.
            boolean breakdownShown = binding.gstLayout.getVisibility() == View.VISIBLE
                    || binding.kickerLayout.getVisibility() == View.VISIBLE;
            binding.totalLayout.setVisibility(breakdownShown ? View.VISIBLE : View.GONE);
        }
        binding.totalPrice.setText(AppUtils.formatRupees(total));
        if (binding.currencyLayout.getVisibility() == View.VISIBLE) {
            binding.currencyTotal.setText(AppUtils.getCurrencySymbol() + " " + String.format("%.2f", AppUtils.getCurrencyRate() * total));
        }
    }
}
