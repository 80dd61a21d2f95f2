/*
 * Processes the reply map of a connection request. A status of "ok" sets the connection's D to 0;
 * any other status clears s, sets t and reports a failure message through y. A flag fixed at
 * construction then decides whether u is called.
 */
package com.google.firebase.database.connection;

import java.util.Map;

/* Handles the server's reply to an app check token request. */
public final class d_2 implements PersistentConnectionImpl.ConnectionRequestCallback {
    public final PersistentConnectionImpl a;
    public final boolean b;

    public d_2(PersistentConnectionImpl persistentConnectionImpl, boolean reconnectAfter) {
        this.a = persistentConnectionImpl;
        this.b = reconnectAfter;
    }

    @Override // com.google.firebase.database.connection.PersistentConnectionImpl.ConnectionRequestCallback
    public final void a(Map map) {
        PersistentConnectionImpl connection = this.a;
        String status = (String) map.get("s");
        // If the reply has no "s" entry, status is null and this call throws NullPointerException.
        if (status.equals("ok")) {
            connection.D = 0;
        } else {
            connection.s = null;
            connection.t = true;
            String detail = (String) map.get("d");
            connection.y.a(android.support.v4.media.session.TextLengthHelper.j("App check failed: ", status, " (", detail, ")"), null);
        }
        // u runs after either branch, so a failed check still calls it when b is true.
        if (this.b) {
            connection.u();
        }
    }
}
