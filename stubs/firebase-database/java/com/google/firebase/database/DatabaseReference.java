// Stand-in for Firebase Realtime Database (see FirebaseDatabase): a path in the in-process tree.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One path: read by listening, written by setValue, with child paths and pushed ones.
 */
public class DatabaseReference {
    private static final Gson GSON = new Gson();
    private static long lastPush;

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference child(String child) {
        String sub = normalize(child);
        return new DatabaseReference(database, path.isEmpty() ? sub : path + "/" + sub);
    }

    /** A new child whose key sorts after every key pushed before it. */
    public DatabaseReference push() {
        synchronized (DatabaseReference.class) {
            // Keys are '-' plus 13 digits of max(last+1, now): last 1000 with the clock at 900
            // gives -0000000001001. Firebase instead pushes 20-character IDs.
            lastPush = Math.max(lastPush + 1, System.currentTimeMillis());
            return child(String.format("-%013d", lastPush));
        }
    }

    /** Stores value (a model is stored as its fields, ServerValue.TIMESTAMP as the time now). */
    public void setValue(Object value) {
        // Returns nothing, where Firebase's setValue returns a Task.
        database.write(path, value == null ? null : plain(GSON.toJsonTree(value)));
    }

    public void removeValue() {
        setValue(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (database) {
            // The map holds one path per listener, so adding the same listener on a second path
            // replaces the first; Firebase keeps both registrations.
            database.listeners.put(listener, path);
        }
        database.deliver(listener, path, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.deliver(listener, path, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (database) {
            database.listeners.remove(listener);
        }
    }

    private static Object plain(JsonElement json) {
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            if (object.size() == 1 && object.has(".sv")) {
                return System.currentTimeMillis();
            }
            HashMap<String, Object> map = new HashMap<>();
            object.entrySet().forEach(entry -> {
                if (!entry.getValue().isJsonNull()) {
                    map.put(entry.getKey(), plain(entry.getValue()));
                }
            });
            return map;
        }
        if (json.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) json) {
                list.add(item.isJsonNull() ? null : plain(item));
            }
            return list;
        }
        if (json.getAsJsonPrimitive().isNumber()) {
            double number = json.getAsDouble();
            return number == Math.rint(number) ? (Object) (long) number : (Object) number;
        }
        return json.getAsJsonPrimitive().isBoolean() ? (Object) json.getAsBoolean() : json.getAsString();
    }

    static String normalize(String path) {
        return path.replaceAll("^/+|/+$", "").replaceAll("/+", "/");
    }

    static List<String> keys(String path) {
        return path.isEmpty() ? new ArrayList<>() : Arrays.asList(path.split("/"));
    }
}
