// Payment endpoints of the server stand-in (see AppServer): coupons, and orders for what the
// catalog in server/data/payments.json sells. An order is only recorded; nothing is marked paid,
// except an item a 100% coupon makes free or a known broker account unlocks.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public final class PaymentRoutes implements AppServer.Routes {

    @Override
    public JsonObject answer(AppServer server, AppServer.Request request) {
        switch (request.path) {
            case "post/createorderv2":
            case "post/createOrderForStudyPass":
                return order(server, request.form.get("itemtype") + "/" + request.form.get("itemid"));
            case "get/discount_coupon":
                JsonObject coupon = coupon(server, request.query.get("coupon_code"));
                return coupon == null ? AppServer.envelope(404, "Invalid coupon", null) : AppServer.envelope(200, "", coupon);
            case "post/add_free_purchase":
                return freePurchase(server, request);
            case "post/validate_broker_id_and_add_purchase":
                return brokerPurchase(server, request);
            case "get/get_user_dt":
                return userDetails(server, request.query.get("userid"));
            case "post/savepaymentaddressdetails":
                return paymentDetails(server, JsonParser.parseString(request.body).getAsJsonObject());
            case "post/createQRCodeForPayment":
                return qrCode(server, JsonParser.parseString(request.body).getAsJsonObject());
            case "get/checkPaymentStatusForQRCode":
                return qrStatus(server, request.query.get("qr_id"));
            case "post/confirm_interested_user":
                server.list("interested_users").add(JsonParser.parseString(request.body));
                return AppServer.envelope(200, "Our team will call you shortly", null);
            case "post/emi_request":
                return emiRequest(server, request);
            case "post/createOrderForCart":
                return cartOrder(server, JsonParser.parseString(request.body).getAsJsonObject().getAsJsonArray("items"));
            default:
                return null;
        }
    }

    /** The coupon with this code, or null. */
    private static JsonObject coupon(AppServer server, String code) {
        for (JsonElement coupon : server.list("coupons")) {
            if (coupon.getAsJsonObject().get("coupon_code").getAsString().equalsIgnoreCase(String.valueOf(code))) {
                return coupon.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Records an item as bought for free, when the coupon last checked for it (or the form's)
     * takes the whole price off.
     */
    private static JsonObject freePurchase(AppServer server, AppServer.Request request) {
        AppServer.Request check = server.lastRequest("get/discount_coupon");
        String code = request.form.get("coupon_code");
        if (code == null && check != null && request.form.get("item_id").equals(check.query.get("item_id"))
                && request.form.get("item_type").equals(check.query.get("item_type"))) {
            code = check.query.get("coupon_code");
        }
        JsonObject coupon = coupon(server, code);
        if (coupon == null || !"100".equals(coupon.get("percent_off").getAsString())) {
            return AppServer.envelope(400, "This coupon does not make the item free", null);
        }
        return purchase(server, request, "coupon_code", code);
    }

    /** Records an item bought through a broker account the server knows. */
    private static JsonObject brokerPurchase(AppServer server, AppServer.Request request) {
        if (!server.list("broker_ids").contains(new JsonPrimitive(request.form.get("broker_id")))) {
            return AppServer.envelope(400, "This broker ID is not registered", null);
        }
        return purchase(server, request, "broker_id", request.form.get("broker_id"));
    }

    /** Adds the form's item to the purchases, with what unlocked it. */
    private static JsonObject purchase(AppServer server, AppServer.Request request, String key, String value) {
        JsonObject purchase = new JsonObject();
        purchase.addProperty("item", request.form.get("item_type") + "/" + request.form.get("item_id"));
        purchase.addProperty(key, value);
        server.list("purchases").add(purchase);
        return AppServer.envelope(200, "Added to your purchases", null);
    }

    /** The user's Aadhaar image and its status (0 sent, 1 verified); none sent yet by default. */
    private static JsonObject userDetails(AppServer server, String userId) {
        for (JsonElement element : server.list("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("id").getAsString().equals(userId)) {
                JsonObject details = new JsonObject();
                details.addProperty("aadhar_image", user.has("aadhar_image") ? user.get("aadhar_image").getAsString() : "");
                details.addProperty("aadhar_status", user.has("aadhar_status") ? user.get("aadhar_status").getAsInt() : 0);
                return AppServer.envelope(200, "", details);
            }
        }
        return AppServer.envelope(404, "User not found", null);
    }

    /** Keeps the payer's details sent with an order; a phone number is needed. */
    private static JsonObject paymentDetails(AppServer server, JsonObject details) {
        if (!details.has("phone") || details.get("phone").getAsString().isEmpty()) {
            return AppServer.envelope(400, "Phone number is required", null);
        }
        server.list("payment_details").add(details);
        return AppServer.envelope(200, "Details saved", null);
    }

    /** A QR code to pay a catalog item by; it is never paid here. */
    private static JsonObject qrCode(AppServer server, JsonObject request) {
        String item = request.get("item_type").getAsString() + "/" + request.get("item_id").getAsString();
        if (!server.data().getAsJsonObject("catalog").has(item)) {
            return AppServer.envelope(404, "This item is not for sale", null);
        }
        JsonObject qrCode = AppServer.envelope(200, "Scan the code with any UPI app", null);
        qrCode.addProperty("qr_id", "qr_" + (server.list("qr_codes").size() + 1));
        qrCode.addProperty("image_url", server.baseUrl() + "files/qr.png");
        server.list("qr_codes").add(qrCode.get("qr_id"));
        return qrCode;
    }

    /** Whether a QR code was paid: a known code is always still unpaid. */
    private static JsonObject qrStatus(AppServer server, String qrId) {
        if (!server.list("qr_codes").contains(new JsonPrimitive(String.valueOf(qrId)))) {
            return AppServer.envelope(404, "Unknown QR code", null);
        }
        JsonObject status = AppServer.envelope(200, "Payment not received yet", null);
        status.addProperty("payment_status", "unpaid");
        return status;
    }

    /** Keeps a request to pay an item in instalments; a phone number is needed. */
    private static JsonObject emiRequest(AppServer server, AppServer.Request request) {
        if (request.form.getOrDefault("phone", "").isEmpty()) {
            return AppServer.envelope(400, "Phone number is required", null);
        }
        server.list("emi_requests").add(new Gson().toJsonTree(request.form));
        return AppServer.envelope(200, "We have received your EMI request", null);
    }

    /** One order for the cart's catalog items; an empty cart or an item not sold is refused. */
    private static JsonObject cartOrder(AppServer server, JsonArray items) {
        if (items.size() == 0) {
            return AppServer.envelope(400, "Your cart is empty", null);
        }
        int amount = 0;
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            String key = item.get("item_type").getAsString() + "/" + item.get("item_id").getAsString();
            if (!server.data().getAsJsonObject("catalog").has(key)) {
                return AppServer.envelope(404, "This item is not for sale", null);
            }
            amount += server.data().getAsJsonObject("catalog").get(key).getAsInt() * 100;
        }
        return newOrder(server, items.toString(), amount);
    }

    /** An order for the catalog item "type/id", priced in paise; an item not sold is refused. */
    private static JsonObject order(AppServer server, String item) {
        JsonObject catalog = server.data().getAsJsonObject("catalog");
        if (!catalog.has(item)) {
            return AppServer.envelope(404, "This item is not for sale", null);
        }
        return newOrder(server, item, catalog.get(item).getAsInt() * 100);
    }

    private static JsonObject newOrder(AppServer server, String items, int amount) {
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "order_" + (server.list("orders").size() + 1));
        order.addProperty("items", items);
        order.addProperty("amount", amount);
        order.addProperty("currency", "INR");
        server.list("orders").add(order);
        return AppServer.envelope(200, "Order created", order);
    }
}
