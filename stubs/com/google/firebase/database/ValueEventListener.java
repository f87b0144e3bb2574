package com.google.firebase.database;

/* Stand-in for Firebase (not served; a server): ValueEventListener. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
