package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;

import logging.Logger2;

/**
 * The Razorpay option of a teacher course's payment sheet. Checkout is not part of this build,
 * so the sheet closes and the course stays unpaid.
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
    Logger2.b("Razorpay checkout unavailable for item %s (type %s)", itemId, activity.itemType);
    activity.paymentDialog.dismiss();
  }
}
