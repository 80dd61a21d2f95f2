package listener;

import android.view.View;

import com.tornevo.core.activity.GoogleDriveCourseActivity;

/**
 * The "apply coupon" text of a payment sheet: shows the coupon entry (kind 13, Google Drive courses).
 */
public final class ApplyCouponListener implements View.OnClickListener {
    public final GoogleDriveCourseActivity activity;
    public final int kind;

    public ApplyCouponListener(GoogleDriveCourseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.applyCoupon.setVisibility(View.GONE);
        activity.couponLayout.setVisibility(View.VISIBLE);
    }
}
