package listener;

import android.app.Activity;
import android.view.View;

import com.qadumq.rogwxgop.R;
import com.razorpay.Checkout;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.api.ApiConfig;
import app.ui.SessionPrefs;
import logging.Logger2;

/**
 * The online-pay button of a Google Drive course's payment sheet: opens Razorpay checkout for the
 * course (item type 6). Kind 0 is the drive courses screen, 1 a teacher's screen.
 */
public final class PaymentOptionListener implements View.OnClickListener {
    public final Activity activity;
    public final int itemId;
    public final String title;
    public final GoogleDriveCourseModel courseModel;
    public final GoogleDriveCourseActivity driveActivity;
    public final int kind;

    public PaymentOptionListener(Activity activity, int itemId, String title, GoogleDriveCourseModel courseModel,
                                 GoogleDriveCourseActivity driveActivity, int kind) {
        this.activity = activity;
        this.itemId = itemId;
        this.title = title;
        this.courseModel = courseModel;
        this.driveActivity = driveActivity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SessionPrefs session = SessionPrefs.getInstance();
        int amount = Integer.parseInt(courseModel.getPrice()) * 100;
        Checkout checkout = new Checkout();
        checkout.setImage(R.drawable.app_logo);
        try {
            JSONObject notes = new JSONObject();
            notes.put("base_url", ApiConfig.BASE_URL);
            notes.put("user_id", session.getUserId());
            notes.put("item_type", 6);
            notes.put("item_id", itemId);
            notes.put("amount", amount);
            JSONObject options = new JSONObject();
            options.put("description", "Buying a Course : " + title);
            options.put("currency", "INR");
            options.put("amount", amount);
            options.put("prefill.email", session.getEmail());
            options.put("prefill.contact", session.getPhone());
            options.put("payment_capture", 1);
            options.put("notes", notes);
            checkout.open(activity, options);
        } catch (JSONException e) {
            Logger2.log("Error in starting Razorpay Checkout %s", e.getMessage());
        }
    }
}
