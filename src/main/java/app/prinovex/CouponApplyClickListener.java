/*
 * Handles a tap on the Apply Coupon button of the payment sheet. The listener holds the binding,
 * launcher, view model, discount callback and item model that PaymentLauncher.startPayment passes
 * in when it builds the sheet. On each click it either shows a short toast asking for a coupon, or
 * sends the typed code to CustomPaymentViewModel.applyDiscount, which reports back through the
 * DiscountView.
 */
package app.prinovex;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.qadumq.rogwxgop.R;

import app.ui.binding.PaymentsBinding;
import app.view.DiscountView;

import kotlin.jvm.internal.Intrinsics;

public final class CouponApplyClickListener implements View.OnClickListener {
    public final PaymentsBinding paymentsBinding;
    public final PaymentLauncher host;
    public final CustomPaymentViewModel customPaymentViewModel;
    public final DiscountView paymentDiscountListener;
    public final DialogPaymentModel dialogPaymentModel;

    /**
     * All five values are kept as given, and each one is checked for null on every click. A null
     * value makes Intrinsics throw a NullPointerException before anything is shown.
     */
    public CouponApplyClickListener(PaymentsBinding paymentsBinding, PaymentLauncher host, CustomPaymentViewModel customPaymentViewModel, DiscountView paymentDiscountListener, DialogPaymentModel dialogPaymentModel) {
        this.paymentsBinding = paymentsBinding;
        this.host = host;
        this.customPaymentViewModel = customPaymentViewModel;
        this.paymentDiscountListener = paymentDiscountListener;
        this.dialogPaymentModel = dialogPaymentModel;
    }

    @Override
    public final void onClick(View view) {
        PaymentsBinding binding = this.paymentsBinding;
        PaymentLauncher launcher = this.host;
        CustomPaymentViewModel viewModel = this.customPaymentViewModel;
        DiscountView discountListener = this.paymentDiscountListener;
        DialogPaymentModel paymentModel = this.dialogPaymentModel;
        Intrinsics.checkNotNullParameter(binding, "$paymentsBinding");
        Intrinsics.checkNotNullParameter(launcher, "this$0");
        Intrinsics.checkNotNullParameter(viewModel, "$customPaymentViewModel");
        Intrinsics.checkNotNullParameter(discountListener, "$paymentDiscountListener");
        Intrinsics.checkNotNullParameter(paymentModel, "$dialogPaymentModel");
        // Whether the field counts as empty depends only on TextLengthHelper.trimmedLength giving
        // zero for the coupon input.
        boolean couponEmpty = android.support.v4.media.session.TextLengthHelper.trimmedLength(binding.couponInput) == 0;
        if (couponEmpty) {
            // The toast text comes from the launcher's context resources, so the launcher must
            // still hold a usable context.
            Toast.makeText(launcher.context, launcher.context.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
        } else {
            // The code is sent as typed, through getText().toString(), with no trimming here. The
            // item type is sent as its key converted to a string, for example key 3 becomes "3",
            // along with the item id. The second argument is always an empty string.
            viewModel.applyDiscount(discountListener, new DiscountRequestModel(binding.couponInput.getText().toString(), "", String.valueOf(paymentModel.getItemType().getKey()), paymentModel.getItemId()));
        }
    }
}
