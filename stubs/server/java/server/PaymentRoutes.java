// Payment endpoints of the server stand-in (see AppServer): coupons, orders for what it sells, and
// the users' purchases. The catalog in server/data/payments.json names, for each item type, the
// lists whose items are sold under it; an order is priced from that item and what the order
// request chooses. An order is only recorded; nothing is paid. A purchase is recorded only when
// a coupon makes the item free or a known broker account unlocks it; the shipped data knows no
// such coupon or account. Every answer marks an item bought (flagged()) where the requesting user's
// purchases hold it, and where the price it is charged (amount()) is zero unless it is given on
// request.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PaymentRoutes implements AppServer.Routes {
    /** The fields that hold an item's name. */
    private static final String[] NAMES = {"courseName", "course_name", "title", "cTitle"};

    @Override
    public JsonObject answer(AppServer server, AppServer.Request request) {
        switch (request.path) {
            case "post/createorderv2":
            case "post/createOrderForStudyPass":
                return order(server, request.form);
            case "get/discount_coupon":
                JsonObject coupon = coupon(server, request.query.get("coupon_code"));
                return coupon == null ? AppServer.envelope(404, "Invalid coupon", null) : AppServer.envelope(200, "", coupon);
            case "post/add_free_purchase":
                return freePurchase(server, request);
            case "post/validate_broker_id_and_add_purchase":
                return brokerPurchase(server, request);
            case "get/mycoursev2":
                return AppServer.envelope(200, "", purchased(server, request, "1", "10"));
            case "get/purchasedtest_series":
                return AppServer.envelope(200, "", purchased(server, request, "2"));
            case "get/get_all_purchases":
                return AppServer.envelope(200, "", purchases(server, request));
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

    /** The item of this type and id that the catalog's lists for the type hold, or null. */
    private static JsonObject item(AppServer server, String type, String id) {
        JsonArray lists = server.data().getAsJsonObject("catalog").getAsJsonArray(type);
        for (JsonElement list : lists == null ? new JsonArray() : lists) {
            for (JsonElement item : server.records(list.getAsString())) {
                if (String.valueOf(id).equals(text(item.getAsJsonObject(), "id", "cId"))) {
                    return item.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The first of the item's fields that it has, as text; null when it has none. */
    private static String text(JsonObject item, String... fields) {
        for (String field : fields) {
            if (item != null && item.has(field) && item.get(field).isJsonPrimitive()) {
                return item.get(field).getAsString();
            }
        }
        return null;
    }

    /** Whether value is given: present and none of the values that mean none. */
    private static boolean given(String value, String... none) {
        return value != null && !List.of(none).contains(value);
    }

    /** The entry with this id in the item's list under field, or null. */
    private static JsonObject entry(JsonObject item, String field, String id) {
        for (JsonElement entry : item.has(field) ? item.getAsJsonArray(field) : new JsonArray()) {
            if (entry.getAsJsonObject().get("id").getAsString().equals(id)) {
                return entry.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * What the item ordered with these fields costs, in paise, or -1 when an
     * add-on is not the item's: the item's price (offerPrice for a series) with the chosen add-ons
     * (upsell_items), book and study material; a plan of the item (pricing_plan_id) replaces that
     * sum and its price without GST. The coupon takes off its flat amount, else its share of the
     * sum rounded to the rupee, at most its max_discount; with a price without GST the price and
     * the GST are each cut by the same share and rounded. The handling fee (priceKicker) is that
     * percent of what is left, rounded up.
     */
    private static long amount(JsonObject item, Map<String, String> order, JsonObject coupon) {
        double amount = Double.parseDouble(text(item, "offerPrice", "cPrice", "price"));
        for (String id : order.getOrDefault("upsell_items", "").split(",")) {
            JsonObject addOn = entry(item, "upSellModelList", id);
            if (!id.isEmpty() && addOn == null) {
                return -1;
            }
            amount += addOn == null ? 0 : Double.parseDouble(text(addOn, "discountPrice"));
        }
        if ("1".equals(order.get("is_book_selected")) && (item.has("bookModel") || item.has("book"))) {
            amount += Double.parseDouble(item.has("bookModel") ? text(item.getAsJsonObject("bookModel"), "price") : text(item.getAsJsonObject("book"), "discountPrice"));
        }
        if ("1".equals(order.get("is_studymaterial_selected")) && item.has("studyMaterial")) {
            amount += Double.parseDouble(text(item.getAsJsonObject("studyMaterial"), "discountPrice"));
        }
        String withoutGst = text(item, "priceWithoutGst");
        JsonObject plan = entry(item, "pricingPlans", order.get("pricing_plan_id"));
        if (plan != null) {
            amount = Double.parseDouble(text(plan, "price"));
            withoutGst = text(plan, "price_without_gst");
        }
        double discount = 0;
        if (given(text(coupon, "flat_price"), "", "0")) {
            discount = Double.parseDouble(text(coupon, "flat_price"));
        } else if (given(text(coupon, "percent_off"), "", "0")) {
            discount = Math.round(Double.parseDouble(text(coupon, "percent_off")) / 100 * amount);
        }
        if (given(text(coupon, "max_discount"), "", "0", "-1") && discount > Double.parseDouble(text(coupon, "max_discount"))) {
            discount = Double.parseDouble(text(coupon, "max_discount"));
        }
        double total = amount;
        String kicker = text(item, "priceKicker");
        boolean handling = given(kicker, "", "0", "0.00") && !kicker.contains("-");
        if (discount != 0) {
            double left = 1 - discount / amount;
            double price = given(withoutGst, "", "-1") ? Double.parseDouble(withoutGst) : amount;
            total = Math.round(price * left) + Math.round((amount - price) * left);
            total += handling ? Math.ceil(Double.parseDouble(kicker) * (amount - discount) / 100) : 0;
        } else {
            total += handling ? Math.ceil(Double.parseDouble(kicker) / 100.0 * amount) : 0;
        }
        return Math.round(total * 100);
    }

    /**
     * Records an item as bought for free, when the coupon (the form's, else the one its user last
     * checked for the item) with its plan leaves nothing to pay.
     */
    private static JsonObject freePurchase(AppServer server, AppServer.Request request) {
        JsonObject item = item(server, request.form.get("item_type"), request.form.get("item_id"));
        AppServer.Request check = server.lastRequest("get/discount_coupon");
        String code = request.form.get("coupon_code");
        if (code == null && check != null && String.valueOf(server.userOf(request)).equals(check.query.get("user_id"))
                && request.form.get("item_id").equals(check.query.get("item_id")) && request.form.get("item_type").equals(check.query.get("item_type"))) {
            code = check.query.get("coupon_code");
        }
        JsonObject coupon = coupon(server, code);
        if (item == null || coupon == null || amount(item, request.form, coupon) != 0) {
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

    /** Adds the form's item to the purchases of the user the request comes from, with what unlocked it. */
    private static JsonObject purchase(AppServer server, AppServer.Request request, String key, String value) {
        purchase(server, server.userOf(request), request.form.get("item_type"), request.form.get("item_id")).addProperty(key, value);
        return AppServer.envelope(200, "Added to your purchases", null);
    }

    /** Adds the item of this type and id to the user's purchases, for a year; answers the record. */
    public static JsonObject purchase(AppServer server, String user, String type, String id) {
        JsonObject purchase = new JsonObject();
        purchase.addProperty("userId", user);
        purchase.addProperty("itemType", type);
        purchase.addProperty("itemId", id);
        purchase.addProperty("expiryDate", LocalDate.now().plusYears(1).toString());
        server.list("purchases").add(purchase);
        return purchase;
    }

    /**
     * The items of these types that the requesting user's purchases hold, marked paid with the
     * purchase's expiry (a course as a folder course when bought as one), as the request asks for
     * them.
     */
    private static JsonArray purchased(AppServer server, AppServer.Request request, String... types) {
        JsonArray items = new JsonArray();
        String user = String.valueOf(server.userOf(request));
        for (JsonElement record : server.list("purchases")) {
            JsonObject purchase = record.getAsJsonObject();
            JsonObject item = item(server, text(purchase, "itemType"), text(purchase, "itemId"));
            if (List.of(types).contains(text(purchase, "itemType")) && user.equals(text(purchase, "userId")) && item != null) {
                JsonObject bought = item.deepCopy();
                bought.addProperty("isPaid", "1");
                bought.addProperty("expiryDate", text(purchase, "expiryDate"));
                bought.addProperty("folderWiseCourse", text(purchase, "itemType").equals("10") ? "1" : "0");
                items.add(bought);
            }
        }
        return AppServer.listed(request, items);
    }

    /**
     * A copy of the answer in which each item's bought flag (isPaid, study material's
     * purchasedStatus) is "1" when the item is the requesting user's (bought()), else "0".
     */
    static JsonElement flagged(AppServer server, AppServer.Request request, JsonElement answer) {
        JsonElement copy = answer.deepCopy();
        flag(server, String.valueOf(server.userOf(request)), copy);
        return copy;
    }

    private static void flag(AppServer server, String user, JsonElement value) {
        if (value.isJsonArray()) {
            value.getAsJsonArray().forEach(part -> flag(server, user, part));
        } else if (value.isJsonObject()) {
            JsonObject item = value.getAsJsonObject();
            for (String field : new String[] {"isPaid", "purchasedStatus"}) {
                if (item.has(field)) {
                    item.addProperty(field, bought(server, user, item) ? "1" : "0");
                }
            }
            item.entrySet().forEach(field -> flag(server, user, field.getValue()));
        }
    }

    /**
     * Whether the item is the user's: charged zero (its offerPrice, else cPrice, else price), unless
     * it is given on request ("access": "request"), or one of the user's purchases, whose catalog
     * item has the item's id and name.
     */
    private static boolean bought(AppServer server, String user, JsonObject item) {
        if ("0".equals(text(item, "offerPrice", "cPrice", "price")) && !"request".equals(text(item, "access"))) {
            return true;
        }
        for (JsonElement record : server.list("purchases")) {
            JsonObject purchase = record.getAsJsonObject();
            JsonObject sold = item(server, text(purchase, "itemType"), text(purchase, "itemId"));
            if (user.equals(text(purchase, "userId")) && sold != null && Objects.equals(text(sold, "id", "cId"), text(item, "id", "cId"))
                    && Objects.equals(text(sold, NAMES), text(item, NAMES))) {
                return true;
            }
        }
        return false;
    }

    /** Every purchase of the requesting user: the item's id and title, and its file to download when it has one. */
    private static JsonArray purchases(AppServer server, AppServer.Request request) {
        JsonArray rows = new JsonArray();
        String user = String.valueOf(server.userOf(request));
        for (JsonElement record : server.list("purchases")) {
            JsonObject purchase = record.getAsJsonObject();
            JsonObject item = item(server, text(purchase, "itemType"), text(purchase, "itemId"));
            if (user.equals(text(purchase, "userId")) && item != null) {
                JsonObject row = new JsonObject();
                row.addProperty("id", text(purchase, "itemId"));
                row.addProperty("title", text(item, NAMES));
                row.addProperty("invoice", "");
                if (item.has("fileLink")) {
                    row.add("downloadLink", server.linked(item.get("fileLink")));
                }
                rows.add(row);
            }
        }
        return rows;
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
        if (item(server, request.get("item_type").getAsString(), request.get("item_id").getAsString()) == null) {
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

    /** One order for the cart's items, each at its plan's price; an empty cart or an item not sold is refused. */
    private static JsonObject cartOrder(AppServer server, JsonArray items) {
        if (items.size() == 0) {
            return AppServer.envelope(400, "Your cart is empty", null);
        }
        long amount = 0;
        for (JsonElement element : items) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject item = item(server, entry.get("item_type").getAsString(), entry.get("item_id").getAsString());
            if (item == null) {
                return AppServer.envelope(404, "This item is not for sale", null);
            }
            amount += amount(item, Map.of("pricing_plan_id", String.valueOf(text(entry, "pricing_plan_id"))), null);
        }
        return newOrder(server, items.toString(), amount);
    }

    /** An order for the form's item, priced from the form; an item not sold, an add-on or coupon unknown is refused. */
    private static JsonObject order(AppServer server, Map<String, String> form) {
        JsonObject item = item(server, form.get("itemtype"), form.get("itemid"));
        JsonObject coupon = coupon(server, form.get("coupon_code"));
        if (item == null) {
            return AppServer.envelope(404, "This item is not for sale", null);
        }
        if (given(form.get("coupon_code"), "") && coupon == null) {
            return AppServer.envelope(404, "Invalid coupon", null);
        }
        long amount = amount(item, form, coupon);
        return amount < 0 ? AppServer.envelope(400, "This add-on is not offered with the item", null)
                : newOrder(server, form.get("itemtype") + "/" + form.get("itemid"), amount);
    }

    private static JsonObject newOrder(AppServer server, String items, long amount) {
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "order_" + (server.list("orders").size() + 1));
        order.addProperty("items", items);
        order.addProperty("amount", amount);
        order.addProperty("currency", "INR");
        server.list("orders").add(order);
        return AppServer.envelope(200, "Order created", order);
    }
}
