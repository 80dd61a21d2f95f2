package com.tornevo.core.activity;

import android.view.View;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.tornevo.core.model.PaymentDetailsModel;

import app.ui.AppUtils;

/**
 * The course screen of the fitness style; buying with add-ons shows the payment sheet for the
 * course and the chosen add-ons.
 */
public class FitAppSliderCourseActivity extends SliderCourseActivity {

    /**
     * Shows the payment sheet for the shown course; the add-ons the sheet adds were saved under
     * COURSE_UPSELL_ITEMS, and amount (in paise) already counts them.
     */
    public void showPaymentDialog(int itemId, int itemType, String title, int amount, int studyMaterial, int book,
                                  PaymentDetailsModel paymentDetailsModel) {
        AppUtils.showCoursePayment(this, course);
    }

    @Override
    protected View.OnClickListener upSellBuy() {
        return new ItemClickDispatcher(this, course, 5);
    }
}
