// Stand-in for Firebase Realtime Database, which is not served here: the placeholder a write puts
// where the server's own time goes.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

/**
 * Values the database fills in on write.
 */
public final class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}
