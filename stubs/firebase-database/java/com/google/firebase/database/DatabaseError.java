// Stand-in for Firebase Realtime Database (see FirebaseDatabase): a refused read. The in-process
// tree refuses none, so nothing makes one.
package com.google.firebase.database;

public class DatabaseError {
    public String getMessage() {
        return "";
    }
}
