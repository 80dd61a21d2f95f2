/*
 * Starts a Razorpay Checkout payment for the course held by a FragmentLiveClassYoutubeUnpaid when
 * the attached view is clicked. onClick turns the course price into hundredths of a rupee and
 * fills a new PaymentHelper with the course ID, item type 1 and a description. It then builds a
 * notes object with the user and item details and opens checkout on the fragment's activity with
 * those options.
 */
package app.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.fragment.FragmentLiveClassYoutubeUnpaid;
import com.tornevo.core.utils.PaymentHelper;
import com.qadumq.rogwxgop.R;
import com.razorpay.Checkout;

import app.network.api.ApiConfig;
import app.ui.AppUtils;
import logging.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentClickListener implements View.OnClickListener {
    public final FragmentLiveClassYoutubeUnpaid fragment;

    public PaymentClickListener(FragmentLiveClassYoutubeUnpaid fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Price must be a numeric string; "499" becomes "49900" and "499.50" becomes "49950".
        PaymentHelper helper = new PaymentHelper(
                fragment.getContext(), 
                String.valueOf((int) Math.round(Double.parseDouble(fragment.courseModel.getPrice()) * 100)));
        // The ID and price must parse as numbers; otherwise a NumberFormatException is thrown
        // here, outside both try blocks, and checkout never opens.
        int courseId = Integer.parseInt(fragment.courseModel.getId());
        String courseName = fragment.courseModel.getCourseName();
        // Rounding before the int cast matters: 0.29 * 100 in double arithmetic is
        // 28.999999999999996, which rounds to 29 instead of truncating to 28.
        Integer amount = (int) Math.round(Double.parseDouble(fragment.courseModel.getPrice()) * 100);
        FragmentActivity activity = fragment.getActivity();
        helper.itemId = courseId;
        helper.itemType = 1;
        Checkout checkout = new Checkout();
        checkout.setImage(R.drawable.app_logo);
        // notes are filled before the amount field is overwritten below
        JSONObject notes = new JSONObject();
        try {
            notes.put("base_url", ApiConfig.BASE_URL);
            notes.put("user_id", helper.userManager.getUserId());
            notes.put("item_type", 1);
            notes.put("item_id", courseId);
            notes.put("amount", helper.amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        helper.description = "Buying a Course : " + AppUtils.formatWords(courseName);
        helper.amount = amount;
        // Any exception while building the options or opening checkout is only logged, so the
        // click then has no other visible effect.
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Example Academy");
            options.put("description", helper.description);
            options.put("currency", "INR");
            options.put("amount", helper.amount);
            options.put("prefill.email", helper.userManager.getEmail());
            options.put("prefill.contact", helper.userManager.getPhone());
            options.put("payment_capture", 1);
            options.put("notes", notes);
            checkout.open(activity, options);
            Logger2.log(options.toString());
        } catch (Exception e) {
            Logger2.log("Error in starting Razorpay Checkout %s", e.getMessage());
        }
    }
}
