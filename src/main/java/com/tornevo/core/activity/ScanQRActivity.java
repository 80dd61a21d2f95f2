/*
 * Reads the order saved as JSON under CURRENT_ORDER_MODEL and builds a request body from its
 * payment item, coupon and the session's user id. It then asks the server for a QR code. On a 200
 * reply it keeps the QR id, loads the image and schedules checkPayment on the main-thread handler.
 * checkPayment polls with that id and reschedules itself until the status reads "paid". onDestroy
 * clears the handler's pending posts, and checkPayment's isDestroyed test stops posts made by
 * replies that arrive later.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CreateQRCodeResponseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.QRCodePaymentStatusResponseModel;

import java.util.HashMap;
import java.util.Map;

import app.network.api.ApiConfig;
import app.ui.AppUtils;
import app.ui.SessionPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays the current order (CURRENT_ORDER_MODEL) by a QR code: asks the server for the order's QR
 * code, shows it, and asks every five seconds whether it was paid, showing the server's answer.
 */
public class ScanQRActivity extends AppCompatActivity {
    /**
     * A main-looper handler makes the delayed checks run on the UI thread, where they can update
     * statusText. One shared handler lets onDestroy drop every pending check at once.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TextView statusText;
    /**
     * Set only from a 200 QR reply. checkPayment is first scheduled right after that, so the id is
     * set before any status request.
     */
    public String qrId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr);
        statusText = findViewById(R.id.payment_status);
        // Gson turns the saved order JSON back into a CustomOrderModel; its payment item supplies
        // the item id, type and pricing plan below.
        CustomOrderModel order = new Gson().fromJson(AppUtils.getAppPreferences(this).getString("CURRENT_ORDER_MODEL", null), CustomOrderModel.class);
        DialogPaymentModel item = order.getPaymentModel();
        JsonObject body = new JsonObject();
        body.addProperty("user_id", SessionPrefs.getInstance().getUserId());
        body.addProperty("item_id", item.getItemId());
        // The item type is sent as its key, not as the enum itself.
        body.addProperty("item_type", item.getItemType().getKey());
        body.addProperty("coupon_code", order.getCouponCode());
        body.addProperty("pricing_plan_id", item.getPricingPlanId());
        ApiConfig.getApi().createQRCodeForPayment(body).enqueue(new Callback<CreateQRCodeResponseModel>() {
            @Override
            public void onResponse(Call<CreateQRCodeResponseModel> call, Response<CreateQRCodeResponseModel> response) {
                CreateQRCodeResponseModel qrCode = response.body();
                // A reply without a body, such as an error status, shows the no-connection text
                // and starts no polling.
                if (qrCode == null) {
                    statusText.setText(R.string.no_internet_connection);
                    return;
                }
                // The server's message is shown whatever the status. Only a 200 goes on to show
                // the code and start polling.
                statusText.setText(qrCode.getMessage());
                if (qrCode.getStatus() == 200) {
                    qrId = qrCode.getQrId();
                    AppUtils.loadImage(ScanQRActivity.this, (ImageView) findViewById(R.id.qr_image), qrCode.getImageUrl());
                    // The first check runs 5000 ms, five seconds, after the code is shown.
                    handler.postDelayed(ScanQRActivity.this::checkPayment, 5000);
                }
            }

            @Override
            public void onFailure(Call<CreateQRCodeResponseModel> call, Throwable t) {
                statusText.setText(R.string.no_internet_connection);
            }
        });
    }

    /**
     * Asks whether the QR code was paid; until it is, asks again five seconds later. A check
     * posted by a reply that came after the screen was closed does nothing.
     */
    public void checkPayment() {
        if (isDestroyed()) return;
        Map<String, String> query = new HashMap<>();
        query.put("qr_id", qrId);
        ApiConfig.getApi().getQRCodePaymentStatus(query).enqueue(new Callback<QRCodePaymentStatusResponseModel>() {
            @Override
            public void onResponse(Call<QRCodePaymentStatusResponseModel> call, Response<QRCodePaymentStatusResponseModel> response) {
                QRCodePaymentStatusResponseModel answer = response.body();
                if (answer != null) {
                    statusText.setText(answer.getMessage());
                }
                // A missing body counts as not paid, so a bad reply keeps polling. Once the status
                // equals "paid" (case-sensitive), nothing is posted and polling ends.
                if (answer == null || !"paid".equals(answer.getPaymentStatus())) {
                    handler.postDelayed(ScanQRActivity.this::checkPayment, 5000);
                }
            }

            @Override
            public void onFailure(Call<QRCodePaymentStatusResponseModel> call, Throwable t) {
                // A network failure does not end polling; the next check runs on the same
                // five-second delay.
                handler.postDelayed(ScanQRActivity.this::checkPayment, 5000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every callback and message on this handler, so no check queued
        // before destruction runs.
        handler.removeCallbacksAndMessages(null);
    }
}
