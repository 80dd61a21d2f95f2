// Stand-in for Firebase Performance Monitoring's URL connection instrumenting: Firebase
// Performance is not served, so no request is measured and the connection is handed back as given.
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
