// Server stand-in routes for the notes, study material and store lists: each list is filtered by
// the query's category or type and sent from its start on, with links under files/ made whole; the
// study material categories are those of the notes (get/notes_list gives a category's items); a
// store product by its id. The store's books by category: the categories and a category's
// sub-categories come from "bookcategories", a sub-category's books are the products under both;
// an empty answer is refused.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Map;

public final class StudyRoutes implements AppServer.Routes {
    private static final int PAGE = 10;

    @Override
    public JsonObject answer(AppServer server, AppServer.Request request) {
        Map<String, String> query = request.query;
        switch (request.method + " " + request.path) {
            case "GET get/notes2_list":
                return page(server, "notes2", "category", query.get("category"), query.get("start"));
            case "GET get/notes_list":
                return page(server, "notes", "category", query.get("category"), query.get("start"));
            case "GET get/studymaterial_unique_categories": {
                JsonArray categories = new JsonArray();
                for (JsonElement note : server.list("notes")) {
                    JsonObject category = new JsonObject();
                    category.add("category", note.getAsJsonObject().get("category"));
                    if (!categories.contains(category)) {
                        categories.add(category);
                    }
                }
                return AppServer.envelope(200, "", categories);
            }
            case "GET get/studymaterialbytype":
                return page(server, "studymaterial", "type", query.get("type"), "0");
            case "GET get/pdfsection":
                return page(server, "pdfsection", "type", query.get("type"), "0");
            case "GET get/product_by_id": {
                JsonArray found = page(server, "products", "id", query.get("product_id"), "0").getAsJsonArray("data");
                return found.size() == 0 ? AppServer.envelope(404, "This product is not in the store", null)
                        : AppServer.envelope(200, "", found.get(0));
            }
            case "GET get/productlist":
                return page(server, "products", null, null, query.get("start"));
            case "GET get/getallproductcategory":
                return distinct("category", null, null, server, "No book categories yet");
            case "GET get/getallproductsubcatbycat":
                return distinct("subcategory", "category", query.get("category"), server, "No sub-categories in this category");
            case "GET get/getallproductbycatandsubcat":
                JsonArray books = new JsonArray();
                for (JsonElement element : server.list("products")) {
                    JsonObject book = element.getAsJsonObject();
                    if (new JsonPrimitive(query.get("category")).equals(book.get("category"))
                            && new JsonPrimitive(query.get("subcategory")).equals(book.get("subcategory"))) {
                        books.add(withLinks(server, book));
                    }
                }
                return books.isEmpty() ? AppServer.envelope(404, "No books in this sub-category yet", null) : AppServer.envelope(200, "", books);
            case "POST get/search":
                JsonObject search = JsonParser.parseString(request.body).getAsJsonObject();
                return page(server, "products", "title", search.get("search").getAsString(), search.get("start").getAsString());
            default:
                return null;
        }
    }

    /** The items of the list under key whose field holds value (all when field is null), from start on. */
    private static JsonObject page(AppServer server, String key, String field, String value, String start) {
        JsonArray items = new JsonArray();
        int skip = start == null ? 0 : Integer.parseInt(start);
        for (JsonElement element : server.list(key)) {
            JsonObject item = element.getAsJsonObject();
            boolean match = field == null || (field.equals("title")
                    ? item.get(field).getAsString().toLowerCase().contains(value.toLowerCase())
                    : item.get(field).getAsString().equals(value));
            if (match && skip-- <= 0 && items.size() < PAGE) {
                items.add(withLinks(server, item));
            }
        }
        return AppServer.envelope(200, "", items);
    }

    /** A copy of item whose links under files/ are made whole. */
    private static JsonObject withLinks(AppServer server, JsonObject item) {
        JsonObject copy = item.deepCopy();
        for (Map.Entry<String, JsonElement> entry : copy.entrySet()) {
            if (entry.getValue().isJsonPrimitive() && entry.getValue().getAsString().startsWith("files/")) {
                entry.setValue(new JsonPrimitive(server.baseUrl() + entry.getValue().getAsString()));
            }
        }
        return copy;
    }

    /** The distinct values of key among the book categories whose field holds value (all when field is null). */
    private static JsonObject distinct(String key, String field, String value, AppServer server, String refusal) {
        JsonArray items = new JsonArray();
        for (JsonElement element : server.list("bookcategories")) {
            JsonObject row = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add(key, row.get(key));
            if ((field == null || row.get(field).getAsString().equals(value)) && !items.contains(item)) {
                items.add(item);
            }
        }
        return items.isEmpty() ? AppServer.envelope(404, refusal, null) : AppServer.envelope(200, "", items);
    }
}
