// Stand-in routes for the market's share search, share details and stock tracker, and the profile's
// phone number change (test code only).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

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
            case "POST post/update_profilev3":
                return updateProfile(server.list("users"), request.form);
            default:
                return null;
        }
    }

    /** Changes the user's phone number; an empty one, or one another user has, is refused. */
    private static JsonObject updateProfile(JsonArray users, Map<String, String> form) {
        String phone = form.getOrDefault("phone", "").trim();
        if (phone.isEmpty()) {
            return AppServer.envelope(400, "Phone is required", null);
        }
        JsonArray user = OtherRoutes.matching(users, "id", form.get("userid"));
        if (user.size() == 0) {
            return AppServer.envelope(404, "No such user", null);
        }
        for (JsonElement other : users) {
            if (other != user.get(0) && other.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return AppServer.envelope(409, "Phone number already registered", null);
            }
        }
        user.get(0).getAsJsonObject().addProperty("phone", phone);
        return AppServer.envelope(200, "Profile updated", null);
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
