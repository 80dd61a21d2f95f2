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
            case "GET get/test_titleV2": {
                JsonObject answer = AppServer.envelope(200, "", ofSubject(server, "test_titles", request));
                answer.add("pdf", ofSubject(server, "test_pdfs", request));
                answer.add("subjective", ofSubject(server, "test_subjectives", request));
                return answer;
            }
            default:
                return null;
        }
    }

    /**
     * The items under key of the series and subject the request names (subject_id -1: every
     * subject), their shipped file names made into addresses on this server.
     */
    private static JsonArray ofSubject(AppServer server, String key, AppServer.Request request) {
        JsonArray found = new JsonArray();
        String subject = request.query.get("subject_id");
        for (JsonElement item : find(server.list(key), "testseriesid", request.query.get("testseriesid"))) {
            JsonObject test = item.getAsJsonObject().deepCopy();
            if (subject.equals("-1") || subject.equals(test.get("subjectid").getAsString())) {
                for (String field : test.keySet()) {
                    if (test.get(field).isJsonPrimitive() && test.get(field).getAsString().startsWith("files/")) {
                        test.addProperty(field, server.baseUrl() + test.get(field).getAsString());
                    }
                }
                found.add(test);
            }
        }
        return found;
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
