/*
 * Puts up a single dialog with name, email and phone fields prefilled from the session, over an
 * activity that sets no layout of its own. The order is read once in onCreate from the
 * CURRENT_ORDER_MODEL preference and used twice: its payment model supplies item_id and item_type
 * for the details request, and the same object goes to onOrderSubmitted once the server answers
 * with status 200.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.CustomResponse;

import app.listeners.DialogDismissListener;
import app.listeners.MainActivity2;
import app.network.api.ApiConfig;
import app.ui.AppUtils;
import app.ui.SessionPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The payer's details form, shown as a dialog before paying the current order
 * (CURRENT_ORDER_MODEL): submitting saves the details with the server and then orders and opens
 * checkout; closing it clears the stored discount and pre-GST price and leaves the screen.
 */
public class PaymentFormActivity extends MainActivity2 {
    public SharedPreferences preferences;
    public CustomOrderModel order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = AppUtils.getAppPreferences(this);
        // Gson returns null when the preference is missing, so an order must be stored before this
        // screen opens, because the submit click dereferences it.
        order = new Gson().fromJson(preferences.getString("CURRENT_ORDER_MODEL", null), CustomOrderModel.class);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.payment_form_layout);
        SessionPrefs session = new SessionPrefs(this);
        EditText name = dialog.findViewById(R.id.form_name);
        EditText email = dialog.findViewById(R.id.form_email);
        EditText phone = dialog.findViewById(R.id.form_phone);
        name.setText(session.getName());
        email.setText(session.getEmail());
        phone.setText(session.getPhone());
        // The JSON is built at click time, so the text currently in the fields is what gets sent;
        // values are trimmed but not checked.
        dialog.findViewById(R.id.form_submit).setOnClickListener(v -> {
            JsonObject details = new JsonObject();
            details.addProperty("user_id", session.getUserId());
            details.addProperty("item_id", order.getPaymentModel().getItemId());
            details.addProperty("item_type", order.getPaymentModel().getItemType().getKey());
            details.addProperty("name", name.getText().toString().trim());
            details.addProperty("email", email.getText().toString().trim());
            details.addProperty("phone", phone.getText().toString().trim());
            submit(dialog, details);
        });
        // Cancel (Back or a touch outside) also dismisses, so the dismiss listener runs both after
        // a successful submit and after a cancel, and a cancel additionally finishes the activity.
        dialog.setOnDismissListener(new DialogDismissListener(this, 1));
        dialog.setOnCancelListener(d -> finish());
        dialog.show();
    }

    /** Saves the payer's details; once the server takes them, the order goes on to checkout. */
    private void submit(Dialog dialog, JsonObject details) {
        ApiConfig.getApi().savePaymentAddress(details).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                CustomResponse body = response.body();
                if (body != null && body.getStatus() == 200) {
                    // Dismissed before moving on, which also fires the dismiss listener set in
                    // onCreate.
                    dialog.dismiss();
                    onOrderSubmitted(order);
                } else {
                    // A null body, as for a non-2xx response, gets the no-connection text; other
                    // statuses show the server's message, and the dialog stays open for another
                    // try.
                    showToast(body != null ? body.getMessage() : getString(R.string.no_internet_connection));
                }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                // On a network failure the dialog stays open; showRetry is inherited from the base
                // activity.
                showRetry();
            }
        });
    }
}
