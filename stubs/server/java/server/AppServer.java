// Stand-in for the app's own server (what app.network.api.AppApi reaches through Retrofit),
// used by tests and the start command. It serves the endpoints in route() and in the Routes of
// ROUTES from server/data.json and server/data/*.json, kept in memory: what a POST sends changes
// what later requests return. A list answers what the request asks of it (listed()). files/<name>
// serves an uploaded file or server/files/<name>.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class AppServer {

    /** One request as the server received it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final String body;

        Request(String method, String path, Map<String, String> query, Map<String, String> form, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.body = body;
        }
    }

    /** The endpoints of one part of the app; answers null for a request that is not its own. */
    public interface Routes {
        JsonObject answer(AppServer server, Request request);
    }

    private static final List<Routes> ROUTES = List.of(new OtherRoutes(), new CommunityRoutes(), new PaymentRoutes(), new TestsRoutes(), new StudyRoutes(), new CourseRoutes(),
            new LiveRoutes(), new HomeRoutes());

    private static final Gson GSON = new Gson();

    /** Items a page holds, from the offset a request's start names. */
    public static final int PAGE = 10;

    private final HttpServer http;
    private final JsonObject data;
    private final List<Request> requests = new ArrayList<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    private AppServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
    }

    public static AppServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            AppServer server = new AppServer(http, loadData());
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized Request lastRequest(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    /** The data the server holds now; routes read and change it. */
    public JsonObject data() {
        return data;
    }

    /** The items a list of the data, a canned answer or a live list holds under key; empty when none. */
    public JsonArray records(String key) {
        for (JsonObject part : new JsonObject[] {data, data.getAsJsonObject("get"), data.getAsJsonObject("live")}) {
            JsonElement found = part == null ? null : part.get(key);
            if (found != null && found.isJsonObject() && found.getAsJsonObject().has("data")) {
                found = found.getAsJsonObject().get("data");
            }
            if (found != null && found.isJsonArray()) {
                return found.getAsJsonArray();
            }
        }
        return new JsonArray();
    }

    /**
     * The user a request comes from: the one it names (userid, user_id), else the one the latest
     * request before it named, as the app sends no session with each request; null when none has.
     */
    public synchronized String userOf(Request request) {
        for (int i = requests.indexOf(request); i >= 0; i--) {
            for (Map<String, String> fields : List.of(requests.get(i).query, requests.get(i).form)) {
                String user = fields.getOrDefault("userid", fields.get("user_id"));
                if (user != null) {
                    return user;
                }
            }
        }
        return null;
    }

    /**
     * The items the request asks for. Each query value names a field of the items (compared
     * without case and underscores: course_id is courseId); where the items have that field, those
     * whose field holds the value, or a list with it, stay. -1 or an empty value asks for all. A
     * start pages them: PAGE items from that offset.
     */
    public static JsonArray listed(Request request, JsonArray items) {
        List<JsonElement> kept = new ArrayList<>(items.asList());
        for (Map.Entry<String, String> asked : request.query.entrySet()) {
            String field = asked.getKey().replace("_", "").toLowerCase(Locale.ROOT);
            String value = asked.getValue();
            if (!field.equals("start") && !value.isEmpty() && !value.equals("-1")
                    && items.asList().stream().anyMatch(item -> field(item, field) != null)) {
                kept.removeIf(item -> !holds(field(item, field), value));
            }
        }
        String start = request.query.getOrDefault("start", "-1");
        int from = Math.max(0, Integer.parseInt(start));
        JsonArray listed = new JsonArray();
        for (int i = from; i < kept.size() && (start.equals("-1") || i < from + PAGE); i++) {
            listed.add(kept.get(i));
        }
        return listed;
    }

    /** The items as an answer, or, when there are none, a refusal with this status and message. */
    public static JsonObject listOrRefusal(JsonArray items, int status, String message) {
        return items.isEmpty() ? envelope(status, message, null) : envelope(200, "", items);
    }

    /** Whether a field's value is value, or a list that holds it. */
    private static boolean holds(JsonElement field, String value) {
        return field != null && (field.isJsonArray() ? field.getAsJsonArray().contains(new JsonPrimitive(value))
                : field.isJsonPrimitive() && field.getAsString().equals(value));
    }

    /** The item's value of the field whose name, without case and underscores, is name; or null. */
    private static JsonElement field(JsonElement item, String name) {
        if (item.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : item.getAsJsonObject().entrySet()) {
                if (field.getKey().replace("_", "").toLowerCase(Locale.ROOT).equals(name)) {
                    return field.getValue();
                }
            }
        }
        return null;
    }

    /** A copy of value with each "files/<name>" text in it a link to that file on this server. */
    public JsonElement linked(JsonElement value) {
        if (value.isJsonArray()) {
            JsonArray copy = new JsonArray();
            value.getAsJsonArray().forEach(item -> copy.add(linked(item)));
            return copy;
        }
        if (value.isJsonObject()) {
            JsonObject copy = new JsonObject();
            value.getAsJsonObject().entrySet().forEach(field -> copy.add(field.getKey(), linked(field.getValue())));
            return copy;
        }
        return value.isJsonPrimitive() && value.getAsString().startsWith("files/") ? new JsonPrimitive(baseUrl() + value.getAsString()) : value;
    }

    /** The list under key in the data, made empty when absent. */
    public JsonArray list(String key) {
        if (!data.has(key)) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    /** server/data.json with each server/data/*.json merged in (their "get" maps into its "get"). */
    private static JsonObject loadData() throws IOException {
        JsonObject data = read("server/data.json");
        URL folder = AppServer.class.getClassLoader().getResource("server/data");
        File[] parts = folder == null ? null : new File(URI.create(folder.toString())).listFiles();
        if (parts != null) {
            Arrays.sort(parts);
            for (File part : parts) {
                for (Map.Entry<String, JsonElement> entry : read("server/data/" + part.getName()).entrySet()) {
                    if (entry.getKey().equals("get") && data.has("get")) {
                        entry.getValue().getAsJsonObject().entrySet()
                                .forEach(e -> data.getAsJsonObject("get").add(e.getKey(), e.getValue()));
                    } else {
                        data.add(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        return data;
    }

    private static JsonObject read(String name) throws IOException {
        try (InputStream in = AppServer.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException(name + " not found on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        byte[] raw = exchange.getRequestBody().readAllBytes();
        if (path.startsWith("files/") || path.startsWith("upload/")) {
            transfer(exchange, method, path, raw);
            return;
        }
        String body = new String(raw, StandardCharsets.UTF_8);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> query = parsePairs(exchange.getRequestURI().getRawQuery());
        Map<String, String> form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                ? parsePairs(body) : new LinkedHashMap<>();

        int code = 200;
        JsonElement answer;
        synchronized (this) {
            Request request = new Request(method, path, query, form, body);
            requests.add(request);
            answer = route(request);
            for (int i = 0; answer == null && i < ROUTES.size(); i++) {
                answer = ROUTES.get(i).answer(this, request);
            }
            if (answer == null) {
                code = 404;
                answer = envelope(404, "Not found", null);
            }
            answer = PaymentRoutes.flagged(this, request, answer);
        }

        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(Request request) {
        if (request.method.equals("GET")) {
            if (request.path.equals("get/configuration")) {
                return envelope(200, "", data.get("configuration"));
            }
            JsonObject canned = data.has("get") ? data.getAsJsonObject("get") : new JsonObject();
            // A fixed answer that is a bare list (the index ticker) has no envelope.
            if (canned.has(request.path) && canned.get(request.path).isJsonArray()) {
                return listed(request, canned.getAsJsonArray(request.path));
            }
            if (canned.has(request.path)) {
                JsonObject answer = canned.get(request.path).getAsJsonObject().deepCopy();
                if (answer.has("data") && answer.get("data").isJsonArray()) {
                    answer.add("data", listed(request, answer.getAsJsonArray("data")));
                }
                return answer;
            }
        } else if (request.method.equals("POST")) {
            switch (request.path) {
                case "post/social_login":
                    return socialLogin(request.form);
                case "post/userSignup":
                    return signUp(request.form);
                case "post/generateTencentPresignedUrl":
                    return uploadAddress(JsonParser.parseString(request.body).getAsJsonObject());
                default:
                    break;
            }
        }
        return null;
    }

    /** Where a file may be put (PUT upload/<name>) and where it can be read afterwards (files/<name>). */
    private JsonObject uploadAddress(JsonObject request) {
        String name = request.get("fileName").getAsString();
        JsonObject answer = envelope(200, "", null);
        answer.addProperty("uploadUrl", baseUrl() + "upload/" + name);
        answer.addProperty("fileUrl", baseUrl() + "files/" + name);
        return answer;
    }

    /** Stores an uploaded file, or serves one stored before. */
    private void transfer(HttpExchange exchange, String method, String path, byte[] raw) throws IOException {
        String name = path.substring(path.indexOf('/') + 1);
        byte[] answer = new byte[0];
        int code = 200;
        synchronized (this) {
            requests.add(new Request(method, path, new LinkedHashMap<>(), new LinkedHashMap<>(), ""));
            if (method.equals("PUT") && path.startsWith("upload/")) {
                files.put(name, raw);
            } else if (method.equals("GET") && path.startsWith("files/") && files.containsKey(name)) {
                answer = files.get(name);
            } else if (method.equals("GET") && path.startsWith("files/") && shipped(name) != null) {
                answer = shipped(name);
            } else {
                code = 404;
            }
        }
        exchange.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** A file shipped under server/files, or null. */
    private static byte[] shipped(String name) throws IOException {
        try (InputStream in = AppServer.class.getClassLoader().getResourceAsStream("server/files/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private JsonObject socialLogin(Map<String, String> form) {
        String email = form.getOrDefault("email", "").trim();
        if (email.isEmpty()) {
            return envelope(400, "Email is required", null);
        }
        JsonObject user = findUser("email", email);
        if (user == null) {
            user = newUser(email);
            user.addProperty("name", form.getOrDefault("name", ""));
            user.addProperty("phone", form.getOrDefault("phone", ""));
            users().add(user);
        }
        if (isBlocked(user)) {
            return blocked();
        }
        return signedIn(user, "Signed in");
    }

    private JsonObject signUp(Map<String, String> form) {
        for (String field : new String[] {"email", "password", "phone", "name"}) {
            if (form.getOrDefault(field, "").trim().isEmpty()) {
                String label = Character.toUpperCase(field.charAt(0)) + field.substring(1);
                return envelope(400, label + " is required", null);
            }
        }
        String email = form.get("email").trim();
        if (findUser("email", email) != null) {
            return envelope(409, "Email already registered", null);
        }
        if (findUser("phone", form.get("phone").trim()) != null) {
            return envelope(409, "Phone number already registered", null);
        }
        JsonObject user = newUser(email);
        for (Map.Entry<String, String> field : form.entrySet()) {
            if (!field.getKey().equals("id")) {
                user.addProperty(field.getKey(), field.getValue());
            }
        }
        user.addProperty("email", email);
        user.addProperty("phone", form.get("phone").trim());
        users().add(user);
        return signedIn(user, "Signed up");
    }

    private JsonArray users() {
        return data.getAsJsonArray("users");
    }

    /** The user whose key equals value (case-insensitive), or null. */
    private JsonObject findUser(String key, String value) {
        if (value.isEmpty()) {
            return null;
        }
        for (JsonElement element : users()) {
            JsonObject user = element.getAsJsonObject();
            if (user.has(key) && user.get(key).getAsString().equalsIgnoreCase(value)) {
                return user;
            }
        }
        return null;
    }

    /** A user with the keys of the data file's first user, blank, plus a new id, email and username. */
    private JsonObject newUser(String email) {
        JsonObject user = new JsonObject();
        int maxId = 0;
        for (JsonElement element : users()) {
            JsonObject existing = element.getAsJsonObject();
            for (String key : existing.keySet()) {
                if (!user.has(key)) {
                    JsonElement value = existing.get(key);
                    boolean isBoolean = value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean();
                    if (isBoolean) {
                        user.addProperty(key, false);
                    } else {
                        user.addProperty(key, "");
                    }
                }
            }
            try {
                maxId = Math.max(maxId, Integer.parseInt(existing.get("id").getAsString()));
            } catch (NumberFormatException ignored) {
                // a non-numeric id does not count
            }
        }
        user.addProperty("id", String.valueOf(maxId + 1));
        user.addProperty("email", email);
        user.addProperty("username", email.contains("@") ? email.substring(0, email.indexOf('@')) : email);
        return user;
    }

    private static boolean isBlocked(JsonObject user) {
        return user.has("blocked") && user.get("blocked").getAsBoolean();
    }

    private static JsonObject blocked() {
        return envelope(403, "Your account is blocked. Contact support.", null);
    }

    /** Stores a fresh token on the user and answers with the user minus its server-side keys. */
    private static JsonObject signedIn(JsonObject user, String message) {
        user.addProperty("token", UUID.randomUUID().toString());
        JsonObject shown = user.deepCopy();
        shown.remove("password");
        shown.remove("blocked");
        return envelope(200, message, shown);
    }

    public static JsonObject envelope(int status, String message, JsonElement payload) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        if (payload != null) {
            answer.add("data", payload.deepCopy());
        }
        return answer;
    }

    /** Decodes "a=1&b=2" (query string or form body) into a map. */
    private static Map<String, String> parsePairs(String raw) {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return pairs;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            pairs.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return pairs;
    }
}
