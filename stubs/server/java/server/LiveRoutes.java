// The server stand-in's endpoints for live classes, players and downloads: the lists under
// "live" in server/data/live.json, as the request asks for them (AppServer.listed), with each
// "files/<name>" link made a full link to this server; one class of those lists by its id; the
// timetable (an empty page refused); and the rating and watch-time posts, which it takes.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class LiveRoutes implements AppServer.Routes {
    @Override
    public JsonObject answer(AppServer server, AppServer.Request request) {
        JsonObject live = server.data().getAsJsonObject("live");
        if (request.method.equals("GET") && live.has(request.path)) {
            return AppServer.envelope(200, "", server.linked(AppServer.listed(request, live.getAsJsonArray(request.path))));
        }
        switch (request.path) {
            case "get/fetchVideoDetailsById":
                for (JsonElement list : live.asMap().values()) {
                    for (JsonElement video : AppServer.listed(request, list.getAsJsonArray())) {
                        if (video.getAsJsonObject().has("id") && video.getAsJsonObject().get("id").getAsString().equals(request.query.get("id"))) {
                            return AppServer.envelope(200, "", server.linked(video));
                        }
                    }
                }
                return AppServer.envelope(404, "This class is not available", null);
            case "get/purchasedlivecourseclassbytypev2":
                return AppServer.listOrRefusal(AppServer.listed(request, server.list("timetable")), 400, "No more data");
            case "post/update_video_rating":
            case "post/update_video_views_watch_time":
            case "post/bulk_update_video_views_watch_time":
                return AppServer.envelope(200, "Updated", null);
            default:
                return null;
        }
    }
}
