/*
 * Opens the purchase flow for a DialogPaymentModel and picks one of three paths from AppConfig
 * flags. The interested-payment path shows an InterestedPaymentDialog. The payment-form path
 * stores the order and payment details in CustomPaymentViewModel and starts PaymentFormActivity.
 * The default path fills a PaymentsBinding, puts it in a BottomSheetDialog and wires its coupon,
 * pay, billing and cart buttons. The view model is the shared state in the two non-dialog paths:
 * it holds the current order, store order, details, sheet and discount, and the button listeners
 * read from it. Preferences supply the selected pricing plan id and the selected plan model.
 */
package app.prinovex;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.Gson;
import com.tornevo.core.activity.CartActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.click.DispatchClickListener;
import app.click.OrderDialogClickListener;
import app.click.QuizConstants;
import app.listeners.PagedAdapter;
import app.ui.AppUtils;
import app.ui.binding.PaymentsBinding;
import app.view.CustomPaymentListener;
import app.view.DiscountView;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentLauncher {
    public final Context context;
    public final PlayBillingHelper playBillingHelper;
    public final SharedPreferences appPreferences;

    /**
     * The preferences are read once here and are used later for the selected pricing plan values.
     */
    public PaymentLauncher(Context context, PlayBillingHelper playBillingHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playBillingHelper, "playBillingHelper");
        this.context = context;
        this.playBillingHelper = playBillingHelper;
        SharedPreferences preferences = AppUtils.getAppPreferences(this.context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getAppPreferences(...)");
        this.appPreferences = preferences;
    }

    /**
     * dialogPaymentModel is not null-checked here, but it is read on the very next line. A null
     * value therefore fails at once with a NullPointerException.
     */
    public final void startPayment(PaymentsBinding paymentsBinding, DialogPaymentModel dialogPaymentModel, CustomPaymentViewModel customPaymentViewModel, CustomPaymentListener customPaymentListener, DiscountView paymentDiscountListener, StoreOrderModel storeOrderModel) {
        Intrinsics.checkNotNullParameter(paymentsBinding, "paymentsBinding");
        Intrinsics.checkNotNullParameter(customPaymentViewModel, "customPaymentViewModel");
        Intrinsics.checkNotNullParameter(customPaymentListener, "customPaymentListener");
        Intrinsics.checkNotNullParameter(paymentDiscountListener, "paymentDiscountListener");
        // These details are built before the branch. They are used by both the form path and the
        // bottom-sheet path.
        PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(dialogPaymentModel.getPriceKicker(), dialogPaymentModel.getPriceWithoutGst(), dialogPaymentModel.getImage());
        CustomOrderModel customOrderModel = new CustomOrderModel(dialogPaymentModel);
        if (AppConfig.isInterestedPaymentFlow()) {
            InterestedPaymentDialog interestedPaymentDialog = new InterestedPaymentDialog(this.context);
            InterestedPaymentModel interestedPaymentModel;
            // The store order is optional. Without one, the dialog model is built from the item
            // alone.
            if (storeOrderModel == null) {
                interestedPaymentModel = new InterestedPaymentModel(dialogPaymentModel);
            } else {
                interestedPaymentModel = new InterestedPaymentModel(dialogPaymentModel, storeOrderModel);
            }

            // "-1" is stored as the plan id when no plan has been chosen.
            String pricePlanId = this.appPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
            Intrinsics.checkNotNull(pricePlanId);
            interestedPaymentModel.setPricingPlanId(pricePlanId);
            interestedPaymentDialog.showDialog(interestedPaymentModel);
        } else {
            // The order and store order are set before the form check, so both the form path and
            // the sheet path find them in the view model.
            customPaymentViewModel.setCurrentOrderModel(customOrderModel);
            customPaymentViewModel.setCurrentStoreOrderModel(storeOrderModel);
            if (AppConfig.isShowPaymentForm()) {
                customPaymentViewModel.setPaymentDetailsModel(paymentDetailsModel);
                this.context.startActivity(new Intent(this.context, PaymentFormActivity.class));
            } else {
                // The discount model is reset first, and then a selected discount, if there is
                // one, is applied again further down.
                customPaymentViewModel.resetDiscountModel();
                AppUtils.scheduleMarketingNotification(this.context, new PurchaseNotificationModel(dialogPaymentModel));
                String itemTitle = dialogPaymentModel.getTitle();
                String price;
                // A non-empty extended-validity price takes priority over the base price. For
                // example, a price of "499" with an extended price of "599" charges 599.0.
                if (AppUtils.isNullOrEmpty(dialogPaymentModel.getExtendedValidityPrice())) {
                    price = dialogPaymentModel.getPrice();
                } else {
                    price = dialogPaymentModel.getExtendedValidityPrice();
                    Intrinsics.checkNotNull(price);
                }

                // Double.parseDouble throws NumberFormatException if the price text is not
                // numeric. That exception would stop the sheet from opening.
                double amount = Double.parseDouble(price);
                AppUtils.bindPaymentDetails(paymentsBinding, paymentDetailsModel, itemTitle, amount);
                BottomSheetDialog dialog = new BottomSheetDialog(this.context);
                dialog.setContentView(paymentsBinding.root);
                dialog.setCanceledOnTouchOutside(true);
                // The sheet is stored in the view model so that code holding the view model can
                // reach the open dialog.
                customPaymentViewModel.setPaymentSheet(dialog);
                // The text fields are cleared because the binding passed in may still hold text
                // from an earlier call with the same binding.
                if (customPaymentViewModel.isDiscountEnabled()) {
                    paymentsBinding.discountText.setText("");
                    paymentsBinding.couponInput.setText("");
                    paymentsBinding.discountLayout.setVisibility(View.GONE);
                    paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                } else {
                    paymentsBinding.couponLayout.setVisibility(View.GONE);
                }

                // Each payment button depends on its own config flag.
                paymentsBinding.payOnlineButton.setVisibility(AppUtils.isOnlinePayDisabled() ? View.GONE : View.VISIBLE);
                paymentsBinding.qrPaymentButton.setVisibility(AppConfig.isHideQrPayment() ? View.GONE : View.VISIBLE);
                paymentsBinding.hiddenLayout.setVisibility(View.GONE);
                // Unlike the two buttons above, this one is shown only when its flag is true.
                paymentsBinding.playBillingButton.setVisibility(AppUtils.isGooglePlayBillingEnabled() ? View.VISIBLE : View.GONE);
                DiscountModel discountModel;
                // A discount that is still selected is applied again at once, using its coupon
                // code. The request has the same shape as the one CouponApplyClickListener sends.
                if (customPaymentViewModel.getSelectedDiscountModel() != null) {
                    discountModel = new DiscountModel(customPaymentViewModel.getSelectedDiscountModel());
                    customPaymentViewModel.applyDiscount(paymentDiscountListener, new DiscountRequestModel(discountModel.getCouponCode(), "", String.valueOf(dialogPaymentModel.getItemType().getKey()), dialogPaymentModel.getItemId()));
                }

                int i = 1;
                dialog.setOnDismissListener(new PagedAdapter(this, i));
                paymentsBinding.couponLayout.setOnClickListener(new QuizConstants(paymentsBinding, 28));
                // The Apply button gets the same binding, view model, callback and item model as
                // this sheet, so the discount result goes to the same place.
                paymentsBinding.applyCouponButton.setOnClickListener(new CouponApplyClickListener(paymentsBinding, this, customPaymentViewModel, paymentDiscountListener, dialogPaymentModel));
                // The online and QR buttons share one listener class and the same order. They
                // differ only in the code passed to it, 2 here and 4 on the next line.
                paymentsBinding.payOnlineButton.setOnClickListener(new OrderDialogClickListener(dialog, customPaymentViewModel, customPaymentListener, customOrderModel, 2));
                paymentsBinding.qrPaymentButton.setOnClickListener(new OrderDialogClickListener(dialog, customPaymentViewModel, customPaymentListener, customOrderModel, 4));
                paymentsBinding.playBillingButton.setOnClickListener(new DispatchClickListener(this, dialog, 19));
                // The item goes to the cart with the pricing plan chosen for it, and the cart opens.
                paymentsBinding.addToCartButton.setOnClickListener(view -> {
                    // The sheet is dismissed before the cart opens, so it is not left behind the
                    // cart screen.
                    dialog.dismiss();
                    // Gson gives null when no plan model is stored.
                    CoursePricingPlansModel plan = new Gson().fromJson(this.appPreferences.getString("COURSE_SELECTED_PRICE_PLAN_MODEL", null), CoursePricingPlansModel.class);
                    // The stored plan is attached only when its id equals this item's pricing plan
                    // id. For example, a stored id of "7" with an item plan id of "7" attaches the
                    // plan, while "8" adds the item with a null plan. A stored plan whose id is
                    // null would throw a NullPointerException at the equals call.
                    new CartStorage(this.context).addToCart(dialogPaymentModel, plan != null && plan.getId().equals(dialogPaymentModel.getPricingPlanId()) ? plan : null);
                    this.context.startActivity(new Intent(this.context, CartActivity.class));
                });
                // The check stops show() from being called on a sheet that is already on screen.
                if (!dialog.isShowing()) {
                    dialog.show();
                }

            }
        }
    }
}
