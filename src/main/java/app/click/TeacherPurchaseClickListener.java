/*
 * Handles a click on a teacher's course row. Paid courses open directly, and unpaid ones get a
 * newly built payment bottom sheet. For the unpaid path it resets the activity's discount state,
 * creates the sheet, stores its coupon views in the activity's fields and attaches the payment,
 * apply-coupon and submit-coupon listeners. The payment and submit-coupon listeners receive the
 * course id parsed to an int. The sheet is kept on the TeacherDetailsActivity held by the adapter,
 * so each unpaid click replaces the previous one.
 */
package app.click;

import logging.Logger2;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.CouponClickListener;
import app.listeners.RazorpayClickListener;
import app.listeners.TeacherDetailsClickListener;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qadumq.rogwxgop.R;

public final class TeacherPurchaseClickListener implements View.OnClickListener {
    public final TeacherPaidCourseModel model;
    public final CourseAdapter2 owner;

    public TeacherPurchaseClickListener(CourseAdapter2 courseAdapter2, TeacherPaidCourseModel teacherPaidCourseModel) {
        this.owner = courseAdapter2;
        this.model = teacherPaidCourseModel;
    }

    @Override
    public final void onClick(View view) {
        // The paid flag is compared by its text form, so a value of 1 opens the course without any
        // payment sheet.
        if ("1".equals(String.valueOf(this.model.getIsPaid()))) {
            this.owner.activity.openPaidCourse(this.model.getId(), this.model.getTestSeriesId());
            return;
        }
        TeacherDetailsActivity activity = this.owner.activity;
        // Integer.parseInt throws NumberFormatException for a non-numeric id, before the sheet is
        // built.
        int parseInt = Integer.parseInt(this.model.getId());
        String courseName = this.model.getCourseName();
        TeacherPaidCourseModel paidCourseModel = this.model;
        TeacherDetailsActivity callbackActivity = this.owner.activity;
        activity.discountViewModel.resetDiscountModel();
        (activity.paymentDialog = new BottomSheetDialog(activity)).setContentView(R.layout.dialog_payments);
        activity.paymentDialog.setCanceledOnTouchOutside(true);
        Logger2.debug("ItemType: %s", 1);
        // itemType is set to 1 on the shared activity for this purchase.
        activity.itemType = 1;
        ((LinearLayout) activity.paymentDialog.findViewById(R.id.razorpay_layout))
                .setOnClickListener(new RazorpayClickListener(activity, parseInt, courseName, paidCourseModel, callbackActivity));
        // These lookups work only because setContentView was called on the sheet above; each found
        // view replaces the one stored from an earlier sheet.
        activity.applyCoupon = activity.paymentDialog.findViewById(R.id.apply_coupon);
        activity.couponLayout = activity.paymentDialog.findViewById(R.id.coupon_layout);
        activity.couponText = activity.paymentDialog.findViewById(R.id.coupon_text);
        activity.submitCoupon = activity.paymentDialog.findViewById(R.id.submit_coupon);
        activity.couponMessageLayout = activity.paymentDialog.findViewById(R.id.coupon_message_layout);
        activity.couponIcon = activity.paymentDialog.findViewById(R.id.coupon_icon);
        activity.couponMessage = activity.paymentDialog.findViewById(R.id.coupon_message);
        // The apply-coupon link is visible only when discounts are enabled; otherwise it is
        // gone.
        if (activity.discountViewModel.isDiscountEnabled()) {
            activity.applyCoupon.setVisibility(View.VISIBLE);
        } else {
            activity.applyCoupon.setVisibility(View.GONE);
        }
        activity.applyCoupon.setOnClickListener(new TeacherDetailsClickListener(activity));
        activity.submitCoupon.setOnClickListener(new CouponClickListener(activity, parseInt));
        if (!activity.paymentDialog.isShowing()) {
            activity.paymentDialog.show();
        }
    }
}
