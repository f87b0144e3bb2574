package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for Firebase (not served; a server): the database component: one FirebaseDatabase per URL. */
public class FirebaseDatabaseComponent {
    private final Map<String, FirebaseDatabase> instances = new HashMap<>();

    public synchronized FirebaseDatabase get(String url) {
        FirebaseDatabase database = instances.get(url);
        if (database == null) {
            database = new FirebaseDatabase(url, FirebaseApp.getInstance());
            instances.put(url, database);
        }
        return database;
    }
}
