// Stand-in routes for the feed, blogs, doubts, teachers, chat and testimonials (test code only).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class CommunityRoutes implements AppServer.Routes {
    /** Items a page holds. */
    static final int PAGE = 2;

    @Override
    public JsonObject answer(AppServer server, AppServer.Request request) {
        switch (request.method + " " + request.path) {
            case "GET get/getposts":
                return page(server.list("posts"), request.query.get("start"));
            default:
                return null;
        }
    }

    /** The page from start, or a refusal past the end. */
    private static JsonObject page(JsonArray items, String start) {
        int from = start == null ? 0 : Integer.parseInt(start);
        if (from >= items.size()) {
            return AppServer.envelope(400, "No more data", null);
        }
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + PAGE, items.size()); i++) {
            page.add(items.get(i));
        }
        return AppServer.envelope(200, "", page);
    }
}
