/*
 * Builds a purchase order on the server through one of several order requests and, when the server
 * returns an order, opens Razorpay checkout filled from it. createOrder, orderItem, callPaymentApi
 * and orderCart each build a Retrofit call and hand it to send. send checks the answer and either
 * calls openCheckout or reports through PaymentCallback. Nothing is kept between calls: the user
 * id, referral credits and currency are read from SessionPrefs and AppUtils on every call.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qadumq.rogwxgop.R;
import com.razorpay.Checkout;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.OrderModel;
import com.tornevo.core.model.RazorPayOrderModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

import app.network.api.ApiConfig;
import app.ui.AppUtils;
import app.ui.SessionPrefs;
import logging.Logger2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates the server's order for a purchase and opens Razorpay checkout with it. Checkout tells
 * the activity (its PaymentResultListener) how the payment ended.
 */
public class PaymentViewModel extends ViewModel {

    /** Told that no order was made, with the reason to show. */
    public interface PaymentCallback {
        /**
         * Receives the server's message when it refused the order, or the no-internet text when
         * there was no body or the call failed.
         */
        void onPaymentFailed(String message);
    }

    /**
     * Orders the payment sheet's item with the applied coupon, the referral credits, the chosen
     * add-ons, plan and installment; an extended course and a study pass have their own order
     * requests.
     */
    public void createOrder(Activity activity, CustomOrderModel order, boolean studyPass, PaymentCallback callback) {
        DialogPaymentModel item = order.getPaymentModel();
        String userId = SessionPrefs.getInstance().getUserId();
        // The item id must be an integer string; Integer.parseInt throws NumberFormatException
        // here, before any request is sent.
        int itemId = Integer.parseInt(item.getItemId());
        int itemType = item.getItemType().getKey();
        String studyMaterial = String.valueOf(item.getStudyMaterialFlag());
        String book = String.valueOf(item.getBookFlag());
        String credits = emptyToNull(AppUtils.getReferralCredits());
        String upSellItems = null;
        String upSellPrices = null;
        // Ids and prices come from the same map's keySet and values, so the nth price lines up
        // with the nth id. For example, {5=99, 7=149} gives "5,7" and "99,149". With no up-sells,
        // both stay null.
        if (item.getUpSellItems() != null && !item.getUpSellItems().isEmpty()) {
            upSellItems = TextUtils.join(",", item.getUpSellItems().keySet());
            upSellPrices = TextUtils.join(",", item.getUpSellItems().values());
        }
        Call<RazorPayOrderModel> call;
        // A study pass takes precedence over extended validity. The study-pass request sends no
        // referral credits or currency. The extension request sends no up-sells or installment and
        // passes the literal "1".
        if (studyPass) {
            call = ApiConfig.getApi().createOrderForStudyPass(userId, itemId, itemType, order.getCouponCode(), studyMaterial, book,
                    upSellItems, upSellPrices, item.getInstallmentNo(), item.getPricingPlanId());
        } else if (item.isExtendedValidity()) {
            call = ApiConfig.getApi().createOrderWithExtensionV2(userId, itemId, itemType, order.getCouponCode(), credits, studyMaterial,
                    book, "1", item.getPricingPlanId());
        } else {
            call = ApiConfig.getApi().createOrder(userId, itemId, itemType, order.getCouponCode(), credits, studyMaterial, book,
                    upSellItems, upSellPrices, item.getInstallmentNo(), item.getPricingPlanId(), emptyToNull(AppUtils.getCurrencyCode()), null);
        }
        // The item's title becomes the description shown in checkout.
        send(activity, call, item.getTitle(), itemId, itemType, callback);
    }

    /**
     * Orders a combo with its study-material and book choice; the server's order sets the amount
     * checkout asks for, not the listed amount.
     */
    public void callPaymentApi(PaymentCallback callback, int itemId, String amount, Activity activity, int itemType, int studyMaterial, int book) {
        // Passes the title "Combo" and no coupon; amount is not passed on.
        orderItem(activity, itemId, itemType, "Combo", null, studyMaterial, book, callback);
    }

    /** Orders one item with the coupon applied to it (null for none). */
    public void orderItem(Activity activity, int itemId, int itemType, String title, String couponCode, int studyMaterial, int book, PaymentCallback callback) {
        // Unlike createOrder's default request, this sends no up-sells, installment or pricing
        // plan.
        Call<RazorPayOrderModel> call = ApiConfig.getApi().createOrder(SessionPrefs.getInstance().getUserId(), itemId, itemType, couponCode,
                emptyToNull(AppUtils.getReferralCredits()), String.valueOf(studyMaterial), String.valueOf(book), null, null, null, null,
                emptyToNull(AppUtils.getCurrencyCode()), null);
        send(activity, call, title, itemId, itemType, callback);
    }

    /** Orders every item of the cart, each with its pricing plan, as one order. */
    public void orderCart(Activity activity, List<DialogPaymentModel> cart, Map<String, CoursePricingPlansModel> plans, PaymentCallback callback) {
        JsonArray items = new JsonArray();
        // An empty cart still sends an order, with an empty items array.
        for (DialogPaymentModel item : cart) {
            JsonObject entry = new JsonObject();
            entry.addProperty("item_id", item.getItemId());
            entry.addProperty("item_type", item.getItemType().getKey());
            // A plan in plans, keyed by the item's id string, overrides the item's own pricing
            // plan id.
            entry.addProperty("pricing_plan_id", plans.containsKey(item.getItemId()) ? plans.get(item.getItemId()).getId() : item.getPricingPlanId());
            items.add(entry);
        }
        JsonObject body = new JsonObject();
        body.addProperty("user_id", SessionPrefs.getInstance().getUserId());
        body.add("items", items);
        // A cart has no single item, so checkout's notes get 0 for both item id and item type.
        send(activity, ApiConfig.getApi().createOrderForCart(body), "Cart", 0, 0, callback);
    }

    /**
     * Shared by every order request. A status-200 answer with order data opens checkout. A refusal
     * passes the server's message to the callback. A missing body or a failed call passes the
     * no-internet text. The bound on T lets any RazorPayOrderModel subtype through.
     */
    private static <T extends RazorPayOrderModel> void send(Activity activity, Call<T> call, String title, int itemId, int itemType, PaymentCallback callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    openCheckout(activity, title, itemId, itemType, body.getData());
                } else {
                    callback.onPaymentFailed(body != null ? body.getMessage() : activity.getString(R.string.no_internet_connection));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onPaymentFailed(activity.getString(R.string.no_internet_connection));
            }
        });
    }

    /** Opens Razorpay checkout for the server's order; the amount is in paise. */
    private static void openCheckout(Activity activity, String title, int itemId, int itemType, OrderModel order) {
        SessionPrefs session = SessionPrefs.getInstance();
        Checkout checkout = new Checkout();
        checkout.setImage(R.drawable.app_logo);
        try {
            // The notes travel with the order and carry the backend URL, the user, and the item's
            // type, id and amount.
            JSONObject notes = new JSONObject();
            notes.put("base_url", ApiConfig.BASE_URL);
            notes.put("user_id", session.getUserId());
            notes.put("item_type", itemType);
            notes.put("item_id", itemId);
            notes.put("amount", order.getAmount());
            JSONObject options = new JSONObject();
            options.put("name", activity.getString(R.string.app_name));
            options.put("description", "Buying : " + title);
            // order_id ties checkout to the server-made order. Amount and currency both come from
            // that order, never from the caller.
            options.put("order_id", order.getOrderId());
            options.put("currency", order.getCurrency());
            options.put("amount", order.getAmount());
            // Email and phone prefills come from the stored session.
            options.put("prefill.email", session.getEmail());
            options.put("prefill.contact", session.getPhone());
            options.put("notes", notes);
            checkout.open(activity, options);
        } catch (JSONException e) {
            Logger2.log("Error in starting Razorpay Checkout %s", e.getMessage());
        }
    }

    /**
     * Turns both null and empty into null, so optional fields never carry an empty string.
     */
    private static String emptyToNull(String value) {
        return AppUtils.isNullOrEmpty(value) ? null : value;
    }
}
