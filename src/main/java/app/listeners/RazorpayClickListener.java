/*
 * Closes the sheet first. It then reads the coupon the discount view model holds and passes its
 * code, with the course id, the activity's item type and the name, to the activity-scoped
 * PaymentViewModel. Refusals appear as a toast on callback.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.PaymentViewModel;


/**
 * The Razorpay option of a teacher course's payment sheet: closes the sheet, orders the course
 * with the applied coupon and opens checkout with the order.
 */
public final class RazorpayClickListener implements View.OnClickListener {
  public final TeacherDetailsActivity activity;
  public final int itemId;
  public final String itemName;
  public final TeacherPaidCourseModel model;
  public final TeacherDetailsActivity callback;

  public RazorpayClickListener(final TeacherDetailsActivity activity, final int itemId, final String itemName, final TeacherPaidCourseModel model, final TeacherDetailsActivity callback) {
    this.activity = activity;
    this.itemId = itemId;
    this.itemName = itemName;
    this.model = model;
    this.callback = callback;
  }

  @Override
  public void onClick(final View view) {
    activity.paymentDialog.dismiss();
    // This is null when no coupon was applied, and then no coupon code is sent with the order.
    DiscountModel coupon = activity.discountViewModel.getSelectedDiscountModel();
    new ViewModelProvider(activity).get(PaymentViewModel.class).orderItem(activity, itemId, activity.itemType, itemName,
        coupon != null ? coupon.getCouponCode() : null, 0, 0, message -> Toast.makeText(callback, message, Toast.LENGTH_SHORT).show());
  }
}
