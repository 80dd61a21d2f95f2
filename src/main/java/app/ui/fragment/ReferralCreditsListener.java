package app.ui.fragment;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import app.ui.AppUtils;
import app.ui.binding.PaymentsBinding;

/**
 * The "Use Credits" box of the checkout sheet. Ticked, it keeps the credits under
 * "CURRENT_REFERRAL_CREDITS" and shows the total less the credits; unticked, it drops them and
 * shows the total it found when it was attached.
 */
public final class ReferralCreditsListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckoutFragment fragment;
    public final double credits;
    public final PaymentsBinding binding;
    private final double total;

    public ReferralCreditsListener(CheckoutFragment fragment, double credits, PaymentsBinding binding) {
        this.fragment = fragment;
        this.credits = credits;
        this.binding = binding;
        this.total = Double.parseDouble(binding.totalPrice.getText().toString().replace("₹", "").trim());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences preferences = fragment.appPreferences;
        double shown;
        if (isChecked) {
            preferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            shown = total - credits;
        } else {
            preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            shown = total;
        }
        binding.totalPrice.setText(AppUtils.formatRupees(shown));
        if (binding.currencyLayout.getVisibility() == View.VISIBLE) {
            binding.currencyTotal.setText(AppUtils.getCurrencySymbol() + " " + String.format("%.2f", AppUtils.getCurrencyRate() * shown));
        }
    }
}
