// Server stand-in routes for the notes, study material and store lists: each list as the request
// asks for it (AppServer.listed: by category or type, from its start on), the study material
// categories (those of the notes, whose items get/notes_list gives), a store product by its id, the
// store's search (the products whose title holds the text), and the store's books by category: the
// categories and a category's sub-categories come from "bookcategories", a sub-category's books are
// the products under both (an empty answer refused); links under files/ are made whole.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
        switch (request.path) {
            case "get/studymaterial_unique_categories":
                return AppServer.envelope(200, "", distinct(server.list("notes"), "category"));
            case "get/getallproductcategory":
                return AppServer.listOrRefusal(distinct(server.list("bookcategories"), "category"), 404, "No book categories yet");
            case "get/getallproductsubcatbycat":
                return AppServer.listOrRefusal(distinct(AppServer.listed(request, server.list("bookcategories")), "subcategory"), 404, "No sub-categories in this category");
            case "get/getallproductbycatandsubcat":
                return AppServer.listOrRefusal(server.linked(AppServer.listed(request, server.list("products"))).getAsJsonArray(), 404, "No books in this sub-category yet");
            case "get/product_by_id":
                for (JsonElement product : server.list("products")) {
                    if (product.getAsJsonObject().get("id").getAsString().equals(request.query.get("product_id"))) {
                        return AppServer.envelope(200, "", server.linked(product));
                    }
                }
                return AppServer.envelope(404, "This product is not in the store", null);
            case "get/search": {
                JsonObject search = JsonParser.parseString(request.body).getAsJsonObject();
                JsonArray found = server.list("products").deepCopy();
                found.asList().removeIf(product -> !product.getAsJsonObject().get("title").getAsString().toLowerCase().contains(search.get("search").getAsString().toLowerCase()));
                AppServer.Request paged = new AppServer.Request("GET", request.path, Map.of("start", search.get("start").getAsString()), Map.of(), "");
                return AppServer.envelope(200, "", server.linked(AppServer.listed(paged, found)));
            }
            default:
                return null;
        }
    }

    /** The distinct values of key among the rows, each as an item holding only that key. */
    private static JsonArray distinct(JsonArray rows, String key) {
        JsonArray values = new JsonArray();
        for (JsonElement row : rows) {
            JsonObject value = new JsonObject();
            value.add(key, row.getAsJsonObject().get(key));
            if (!values.contains(value)) {
                values.add(value);
            }
        }
        return values;
    }
}
