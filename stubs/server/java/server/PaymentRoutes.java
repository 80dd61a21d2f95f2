// Payment endpoints of the server stand-in (see AppServer): orders for what the catalog in
// server/data/payments.json sells. An order is only recorded; nothing here marks anything paid.
package server;

import com.google.gson.JsonObject;

public final class PaymentRoutes implements AppServer.Routes {

    @Override
    public JsonObject answer(AppServer server, AppServer.Request request) {
        switch (request.path) {
            case "post/createorderv2":
            case "post/createOrderForStudyPass":
                return order(server, request.form.get("itemtype") + "/" + request.form.get("itemid"));
            default:
                return null;
        }
    }

    /** An order for the catalog item "type/id", priced in paise; an item not sold is refused. */
    private static JsonObject order(AppServer server, String item) {
        JsonObject catalog = server.data().getAsJsonObject("catalog");
        if (!catalog.has(item)) {
            return AppServer.envelope(404, "This item is not for sale", null);
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "order_" + (server.list("orders").size() + 1));
        order.addProperty("item", item);
        order.addProperty("amount", catalog.get(item).getAsInt() * 100);
        order.addProperty("currency", "INR");
        server.list("orders").add(order);
        return AppServer.envelope(200, "Order created", order);
    }
}
