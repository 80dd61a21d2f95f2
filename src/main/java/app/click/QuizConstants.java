package app.click;

import android.view.View;

import app.ui.binding.PaymentsBinding;

/**
 * Click listener of the payment sheet's coupon row; kind 28 moves the focus to the coupon input.
 */
public final class QuizConstants implements View.OnClickListener {
    public final PaymentsBinding binding;
    public final int kind;

    public QuizConstants(PaymentsBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 28) {
            binding.couponInput.requestFocus();
        }
    }
}
