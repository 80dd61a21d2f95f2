// Stand-in for Firebase Realtime Database (see FirebaseDatabase): the placeholder a write puts
// where the server's own time goes; DatabaseReference.setValue stores the time now in its place.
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
