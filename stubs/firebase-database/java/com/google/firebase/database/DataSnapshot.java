// Stand-in for Firebase Realtime Database (see FirebaseDatabase): the value at a path when read.
package com.google.firebase.database;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A copy of the value at one path: maps are HashMaps, whole numbers Longs, children by key order.
 */
public class DataSnapshot {
    private static final Gson GSON = new Gson();

    private final String path;
    private final Object value;

    DataSnapshot(String path, Object value) {
        this.path = path;
        this.value = copy(value);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return copy(value);
    }

    public <T> T getValue(Class<T> type) {
        return value == null ? null : GSON.fromJson(GSON.toJsonTree(value), type);
    }

    public long getChildrenCount() {
        // A stored list counts 0 children here; Firebase counts its elements.
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            // Orders keys as plain strings, so "10" comes before "9"; Firebase puts integer keys
            // first, in numeric order.
            for (Map.Entry<String, Object> entry : new TreeMap<>((Map<String, Object>) value).entrySet()) {
                children.add(new DataSnapshot(path + "/" + entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            ((Map<String, Object>) value).forEach((key, child) -> map.put(key, copy(child)));
            return map;
        }
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            ((List<Object>) value).forEach(child -> list.add(copy(child)));
            return list;
        }
        return value;
    }
}
