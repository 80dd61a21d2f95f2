// Stand-in routes for the market's share search, share details and stock tracker (test code only).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

final class HomeRoutes implements AppServer.Routes {
    @Override
    public JsonObject answer(AppServer server, AppServer.Request request) {
        switch (request.method + " " + request.path) {
            case "GET get-all-shares":
                return AppServer.envelope(200, "", named(server.list("shares"), "securityName", request.query.getOrDefault("search", "")));
            case "GET get-share-details":
                JsonArray share = OtherRoutes.matching(server.list("shares"), "ticker_id", request.query.get("ticker_id"));
                return share.size() == 0 ? AppServer.envelope(404, "No such share", null) : AppServer.envelope(200, "", share.get(0));
            case "GET get/get_stock_companies":
                return AppServer.envelope(200, "", named(server.list("shares"), "name", request.query.getOrDefault("company_name", "")));
            default:
                return null;
        }
    }

    /** The items whose key holds text, ignoring case. */
    private static JsonArray named(JsonArray items, String key, String text) {
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                found.add(item);
            }
        }
        return found;
    }
}
