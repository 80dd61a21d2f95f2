// Stand-in for Firebase Realtime Database, which is not served here: one in-process tree of
// values keyed by path, shared by every reference in the app, that notifies the listeners of a
// path on the main thread when anything at, above or below it is written.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The database: the root of the tree and the listeners on its paths.
 */
public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final HashMap<String, Object> root = new HashMap<>();
    final Map<ValueEventListener, String> listeners = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.normalize(path));
    }

    /** The value at path, or null. */
    synchronized Object read(String path) {
        Object value = root;
        for (String key : DatabaseReference.keys(path)) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    /** Puts value at path (null removes it), then tells the listeners it touches. */
    synchronized void write(String path, Object value) {
        Map<String, Object> parent = root;
        List<String> keys = DatabaseReference.keys(path);
        for (int i = 0; i < keys.size() - 1; i++) {
            Object child = parent.get(keys.get(i));
            if (!(child instanceof Map)) {
                child = new HashMap<String, Object>();
                parent.put(keys.get(i), child);
            }
            parent = (Map<String, Object>) child;
        }
        if (value == null) {
            parent.remove(keys.get(keys.size() - 1));
        } else {
            parent.put(keys.get(keys.size() - 1), value);
        }
        for (Map.Entry<ValueEventListener, String> entry : new ArrayList<>(listeners.entrySet())) {
            String listened = entry.getValue();
            if (listened.isEmpty() || path.equals(listened) || path.startsWith(listened + "/") || listened.startsWith(path + "/")) {
                deliver(entry.getKey(), listened, false);
            }
        }
    }

    /** Hands listener the value at path on the main thread, unless it was removed meanwhile. */
    void deliver(ValueEventListener listener, String path, boolean once) {
        main.post(() -> {
            if (once || listeners.containsKey(listener)) {
                listener.onDataChange(new DataSnapshot(path, read(path)));
            }
        });
    }
}
