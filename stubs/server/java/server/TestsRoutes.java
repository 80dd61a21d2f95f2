// The stand-in's test series, quiz and current-affairs endpoints that answer by what a request
// names (a series, a subject, a test) or store what a user sends.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class TestsRoutes implements AppServer.Routes {
    @Override
    public JsonObject answer(AppServer server, AppServer.Request request) {
        switch (request.method + " " + request.path) {
            case "GET get/test_series":
                return AppServer.envelope(200, "", server.list("test_series"));
            case "GET Test_Series/test_series_by_id": {
                JsonArray found = find(server.list("test_series"), "id", request.query.get("id"));
                return found.size() == 0 ? AppServer.envelope(404, "Test series not found", null)
                        : AppServer.envelope(200, "", found.get(0));
            }
            default:
                return null;
        }
    }

    /** The items of list whose key equals value. */
    private static JsonArray find(JsonArray list, String key, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement item : list) {
            if (item.getAsJsonObject().has(key) && item.getAsJsonObject().get(key).getAsString().equals(value)) {
                found.add(item);
            }
        }
        return found;
    }
}
