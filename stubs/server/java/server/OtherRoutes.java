// The server stand-in's endpoints for the app's other screens (job alerts, quick links, shorts,
// counselling, help, QR codes, app categories) that need more than a fixed answer.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class OtherRoutes implements AppServer.Routes {
    @Override
    public JsonObject answer(AppServer server, AppServer.Request request) {
        switch (request.path) {
            case "get/job_notifications":
                return AppServer.listOrRefusal(AppServer.listed(request, server.list("job_notifications")), 404, "No job alerts of this kind yet");
            case "get/quick_links":
                return AppServer.listOrRefusal(AppServer.listed(request, server.list("quick_links")), 400, "No more data");
            case "post/help":
                return help(server, request);
            case "post/qr_code_validation":
                JsonArray known = matching(server.list("qr_codes"), "code", request.form.get("code"));
                return known.isEmpty() ? AppServer.envelope(404, "This QR code is not valid", null)
                        : AppServer.envelope(200, "Verified: " + known.get(0).getAsJsonObject().get("title").getAsString(), null);
            case "post/update_user_app_category":
                return appCategory(server, request);
            default:
                return null;
        }
    }

    /** Keeps the user's issue; an issue left blank is refused. */
    private static JsonObject help(AppServer server, AppServer.Request request) {
        if (request.form.getOrDefault("issue", "").trim().isEmpty()) {
            return AppServer.envelope(400, "Please describe your issue", null);
        }
        JsonObject stored = new JsonObject();
        request.form.forEach(stored::addProperty);
        server.list("help_requests").add(stored);
        return AppServer.envelope(200, "We have received your request", null);
    }

    /** Makes a category the user's; one the server does not offer is refused. */
    private static JsonObject appCategory(AppServer server, AppServer.Request request) {
        String category = request.form.get("app_category");
        JsonArray offered = server.data().getAsJsonObject("get").getAsJsonObject("get/app_categories").getAsJsonArray("data");
        if (matching(offered, "id", category).isEmpty()) {
            return AppServer.envelope(400, "Unknown category", null);
        }
        for (JsonElement user : matching(server.list("users"), "id", request.form.get("userid"))) {
            user.getAsJsonObject().addProperty("appCategory", category);
        }
        return AppServer.envelope(200, "Category updated", null);
    }

    /** The items whose key has the given value. */
    static JsonArray matching(JsonArray items, String key, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                found.add(item);
            }
        }
        return found;
    }
}
