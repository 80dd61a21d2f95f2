/*
 * On click, picks the host screen by kind and reads its typed coupon code. It then asks that
 * screen's CustomPaymentViewModel for a discount on the item, with the current user's id in the
 * request.
 */
package listener;

import android.content.Context;
import android.view.View;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import android.widget.EditText;

import app.ui.SessionPrefs;

/**
 * The coupon submit button of a payment sheet: sends the typed code for the item to the server.
 * Kind 1 is the Google Drive courses screen, 2 a teacher's screen.
 */
public final class SubmitCouponListener implements View.OnClickListener {
    /**
     * Typed as Object because it holds one of two activity types. onClick casts it by kind, so a
     * kind that does not match the object throws ClassCastException.
     */
    public final Object activity;
    public final int itemType;
    public final int itemId;
    public final int kind;

    public SubmitCouponListener(Object activity, int itemType, int itemId, int kind) {
        this.activity = activity;
        this.itemType = itemType;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context;
        CustomPaymentViewModel discountViewModel;
        EditText couponText;
        // Only kind 2 selects the teacher screen; every other kind, 1 included, is handled as the
        // Google Drive course screen.
        if (kind == 2) {
            TeacherDetailsActivity teacherActivity = (TeacherDetailsActivity) activity;
            context = teacherActivity;
            discountViewModel = teacherActivity.discountViewModel;
            couponText = teacherActivity.couponText;
        } else {
            GoogleDriveCourseActivity driveActivity = (GoogleDriveCourseActivity) activity;
            context = driveActivity;
            discountViewModel = driveActivity.discountViewModel;
            couponText = driveActivity.couponText;
        }
        // The code is trimmed, so " SAVE10 " is sent as "SAVE10", and the item type and id are
        // sent as strings.
        discountViewModel.discount(context, new DiscountRequestModel(couponText.getText().toString().trim(),
                SessionPrefs.getInstance().getUserId(), String.valueOf(itemType), String.valueOf(itemId)));
    }
}
