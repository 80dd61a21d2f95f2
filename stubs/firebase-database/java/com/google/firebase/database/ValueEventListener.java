// Stand-in for Firebase Realtime Database (see FirebaseDatabase): hears the value at a path.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
