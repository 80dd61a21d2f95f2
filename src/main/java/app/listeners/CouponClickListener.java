/*
 * Handles the apply-coupon click on a teacher details screen by building a DiscountRequestModel
 * and passing it, with the activity's context, to the activity's discount view model.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.qadumq.rogwxgop.R;

public final class CouponClickListener implements View.OnClickListener {
  public final TeacherDetailsActivity activity;
  public final int type;
  public final int value;


  public CouponClickListener(final TeacherDetailsActivity activity, final int value) {
    this.activity = activity;
    // The only constructor fixes type at 1. Type and value are both sent as decimal strings, so
    // value 42 becomes "42" and type becomes "1".
    this.type = 1;
    this.value = value;
  }

  @Override
  public void onClick(final View view) {
    // An empty coupon field only shows an alert. Otherwise the typed code goes to the discount
    // request.
    if (com.google.common.base.PrefsTextHelper.isBlank(activity.couponText)) Toast.makeText(activity.context, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show(); else activity.discountViewModel.discount(activity.context, new DiscountRequestModel(activity.couponText.getText().toString(), "", String.valueOf(type), String.valueOf(value)));
  }
}
