package com.tornevo.core.activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.PaymentDetailsModel;

import app.ui.AppUtils;
import app.ui.binding.PaymentsBinding;

/**
 * The course screen of the fitness style; buying shows a payment sheet for the course and its
 * chosen add-ons.
 */
public class FitAppSliderCourseActivity extends SliderCourseActivity {

    /** Shows the payment sheet for the item; amount is in paise. */
    public void showPaymentDialog(int itemId, int itemType, String title, int amount, int studyMaterial, int book,
                                  PaymentDetailsModel paymentDetailsModel) {
        PaymentsBinding binding = PaymentsBinding.inflate(getLayoutInflater());
        AppUtils.bindPaymentDetails(binding, paymentDetailsModel, title, amount / 100.0);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(binding.root);
        dialog.show();
    }
}
