// The course endpoints of the server stand-in that need logic: the course lists as the request asks
// for them (AppServer.listed), a folder's courses (the top level when no parent is named), one
// course found by its id, the subscriptions (the folder courses, or the others) and a free
// course's access request (a POST, always taken). Courses keep server-side keys the app does not
// read ("filter", "parent_id", "access": a free course given on request, see PaymentRoutes.bought).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CourseRoutes implements AppServer.Routes {
    @Override
    public JsonObject answer(AppServer server, AppServer.Request request) {
        if (request.path.equals("post/item_access_requests")) {
            return AppServer.envelope(200, "Access requested", null);
        }
        if (!request.method.equals("GET")) {
            return null;
        }
        switch (request.path) {
            case "get/get_sub_folder_courses":
                return AppServer.envelope(200, "", AppServer.listed(request, server.list("folderCourses")));
            case "get/courselist":
                return AppServer.envelope(200, "", AppServer.listed(request, server.list("courses")));
            case "get/course_by_id":
                return byId(server, request.query.get("id"));
            case "get/courselistsubscription":
                return AppServer.envelope(200, "", server.list("1".equals(request.query.get("folder_wise_course")) ? "folderCourses" : "courses"));
            case "get/folder_courses":
                return AppServer.envelope(200, "", matching(server.list("folderLevelCourses"), "parent_id", request.query.getOrDefault("parent_id", "0")));
            default:
                return null;
        }
    }

    /** The items whose key equals value; all items when value is absent. */
    private static JsonArray matching(JsonArray items, String key, String value) {
        JsonArray matched = new JsonArray();
        for (JsonElement item : items) {
            JsonObject object = item.getAsJsonObject();
            if (value == null || value.equals(object.has(key) ? object.get(key).getAsString() : null)) {
                matched.add(object);
            }
        }
        return matched;
    }

    /** The course with this id, from any course list; a refusal when there is none. */
    private static JsonObject byId(AppServer server, String id) {
        for (String key : new String[] {"courses", "folderCourses", "folderLevelCourses"}) {
            JsonArray found = matching(server.list(key), "id", id);
            if (found.size() > 0) {
                return AppServer.envelope(200, "", found);
            }
        }
        return AppServer.envelope(404, "Course not found", null);
    }
}
