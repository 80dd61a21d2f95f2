// Server stand-in routes for the notes, study material and store lists: each list as the request
// asks for it (AppServer.listed: by category or type, from its start on), and the store's search
// (the products whose title holds the text), with links under files/ made whole.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

public final class StudyRoutes implements AppServer.Routes {
    private static final Map<String, String> LISTS = Map.of("get/notes2_list", "notes2", "get/notes_list", "notes",
            "get/studymaterialbytype", "studymaterial", "get/pdfsection", "pdfsection", "get/productlist", "products");

    @Override
    public JsonObject answer(AppServer server, AppServer.Request request) {
        if (request.method.equals("GET") && LISTS.containsKey(request.path)) {
            return AppServer.envelope(200, "", server.linked(AppServer.listed(request, server.list(LISTS.get(request.path)))));
        }
        if (!request.path.equals("get/search")) {
            return null;
        }
        JsonObject search = JsonParser.parseString(request.body).getAsJsonObject();
        JsonArray found = server.list("products").deepCopy();
        found.asList().removeIf(product -> !product.getAsJsonObject().get("title").getAsString().toLowerCase().contains(search.get("search").getAsString().toLowerCase()));
        AppServer.Request paged = new AppServer.Request("GET", request.path, Map.of("start", search.get("start").getAsString()), Map.of(), "");
        return AppServer.envelope(200, "", server.linked(AppServer.listed(paged, found)));
    }
}
