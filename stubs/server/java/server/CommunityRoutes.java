// Stand-in routes for the feed, blogs, doubts, teachers, chat and testimonials (test code only).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

final class CommunityRoutes implements AppServer.Routes {
    @Override
    public JsonObject answer(AppServer server, AppServer.Request request) {
        switch (request.method + " " + request.path) {
            case "GET get/getposts":
                // Past its end the feed is an empty page, which the feed's paging takes as its end.
                return AppServer.envelope(200, "", AppServer.listed(request, server.list("posts")));
            case "POST post/insert_testimonial":
                if (request.form.getOrDefault("testimonial", "").trim().isEmpty() || "0".equals(request.form.get("rating"))) {
                    return AppServer.envelope(400, "Please rate us and write a few words", null);
                }
                store(server.list("sentTestimonials"), request.form, "userId", "user_id", "rating", "rating", "testimonial", "testimonial");
                return AppServer.envelope(200, "Thank you! Your testimonial will show once approved.", null);
            case "GET get/search_teacher":
                return AppServer.envelope(200, "", named(server.data().getAsJsonObject("get").getAsJsonObject("get/teacherlist")
                        .getAsJsonArray("data"), "name", request.query.getOrDefault("term", "")));
            case "POST get/search":
                return search(server, request);
            case "GET doubt/get_doubt_list":
                return AppServer.envelope(200, "", AppServer.listed(request, server.list("doubts")));
            case "POST doubt/add_doubt":
                return addDoubt(server, request.form);
            case "POST doubt/remove_doubt":
                return remove(server.list("doubts"), request.form.get("doubt_id"), "Doubt removed");
            case "GET doubt/get_doubt_comments":
                return AppServer.envelope(200, "", server.linked(OtherRoutes.matching(server.list("doubtComments"), "doubtId", request.query.get("doubt_id"))));
            case "POST doubt/add_doubt_comment":
                return addComment(server, request.form);
            case "POST doubt/remove_doubt_comment":
                return remove(server.list("doubtComments"), request.form.get("comment_id"), "Comment removed");
            case "POST post/doubtnut_ask":
                return ask(server, request.form.get("image_url"));
            case "POST post/doubtnut_view_answer":
                return viewAnswer(server, request.form);
            case "POST post/doubtnut_update_views":
                return AppServer.envelope(200, "", null);
            default:
                return null;
        }
    }

    /** The items whose value under key holds the term, in any case. */
    private static JsonArray named(JsonArray items, String key, String term) {
        JsonArray found = items.deepCopy();
        found.asList().removeIf(item -> !item.getAsJsonObject().get(key).getAsString().toLowerCase().contains(term.toLowerCase()));
        return found;
    }

    /**
     * The course search and the store search post the same request: the courses whose names hold
     * the search, then the store's products, each under both names the two screens read.
     */
    private static JsonObject search(AppServer server, AppServer.Request request) {
        String term = JsonParser.parseString(request.body).getAsJsonObject().get("search").getAsString();
        JsonArray found = named(server.list("searchCourses"), "courseName", term);
        found.forEach(course -> course.getAsJsonObject().add("title", course.getAsJsonObject().get("courseName")));
        JsonObject products = new StudyRoutes().answer(server, request);
        if (products != null && products.has("data")) {
            for (JsonElement product : products.getAsJsonArray("data")) {
                product.getAsJsonObject().add("courseName", product.getAsJsonObject().get("title"));
                found.add(product);
            }
        }
        return AppServer.envelope(200, "", found);
    }

    private static JsonObject addDoubt(AppServer server, Map<String, String> form) {
        if (form.getOrDefault("doubt", "").trim().isEmpty()) {
            return AppServer.envelope(400, "Please write your doubt", null);
        }
        store(server.list("doubts"), form, "doubt", "doubt", "userId", "user_id", "userName", "user_name",
                "imageUrl", "image_url", "teacherName", "teacher_name", "audio", "audio", "courseId", "course_id");
        return AppServer.envelope(200, "Doubt posted", null);
    }

    private static JsonObject addComment(AppServer server, Map<String, String> form) {
        if (form.getOrDefault("comment", "").trim().isEmpty() && form.getOrDefault("image_url", "").isEmpty()
                && form.getOrDefault("audio", "").isEmpty()) {
            return AppServer.envelope(400, "Please write a comment", null);
        }
        store(server.list("doubtComments"), form, "doubtId", "doubt_id", "userId", "user_id", "userName", "user_name",
                "comment", "comment", "image", "image_url", "audio", "audio");
        return AppServer.envelope(200, "Comment posted", null);
    }

    /** Adds an item with a new id and, under each name the app reads, the form field that follows it. */
    private static void store(JsonArray items, Map<String, String> form, String... names) {
        JsonObject item = new JsonObject();
        item.addProperty("id", nextId(items));
        for (int i = 0; i < names.length; i += 2) {
            item.addProperty(names[i], form.get(names[i + 1]));
        }
        items.add(item);
    }

    /** Removes the item with the id, or refuses an unknown id. */
    private static JsonObject remove(JsonArray items, String id, String message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAsJsonObject().get("id").getAsString().equals(id)) {
                items.remove(i);
                return AppServer.envelope(200, message, null);
            }
        }
        return AppServer.envelope(404, "Not found", null);
    }

    /** The questions matching the photo (all the stand-in knows, without their answers). */
    private static JsonObject ask(AppServer server, String imageUrl) {
        if (imageUrl == null || imageUrl.isEmpty()) {
            return AppServer.envelope(400, "Please upload the question's photo", null);
        }
        JsonObject asked = new JsonObject();
        asked.addProperty("id", nextId(server.list("instantDoubts")));
        asked.addProperty("imageUrl", imageUrl);
        server.list("instantDoubts").add(asked);
        JsonArray matches = server.list("instantAnswers").deepCopy();
        matches.forEach(match -> match.getAsJsonObject().remove("answer"));
        JsonObject found = new JsonObject();
        found.addProperty("parentId", asked.get("id").getAsString());
        found.add("matchedQuestions", matches);
        return AppServer.envelope(200, "Questions found", found);
    }

    /** The chosen matched question's answer, with the id its viewing time is reported under. */
    private static JsonObject viewAnswer(AppServer server, Map<String, String> form) {
        JsonArray answer = OtherRoutes.matching(server.list("instantAnswers"), "id", form.get("question_id"));
        if (OtherRoutes.matching(server.list("instantDoubts"), "id", form.get("parent_id")).size() == 0 || answer.size() == 0) {
            return AppServer.envelope(404, "Not found", null);
        }
        JsonObject view = new JsonObject();
        view.addProperty("viewId", form.get("parent_id") + "-" + form.get("question_id"));
        view.add("answer", answer.get(0).getAsJsonObject().get("answer"));
        return AppServer.envelope(200, "", view);
    }

    private static String nextId(JsonArray items) {
        int max = 0;
        for (JsonElement item : items) {
            max = Math.max(max, Integer.parseInt(item.getAsJsonObject().get("id").getAsString()));
        }
        return String.valueOf(max + 1);
    }
}
