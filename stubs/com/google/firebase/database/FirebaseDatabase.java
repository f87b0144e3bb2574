package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.Repo;

/* Stand-in for Firebase (not served; a server): FirebaseDatabase, one per database URL. */
public class FirebaseDatabase {
    /** The database's root URL. */
    public final String url;
    public final FirebaseApp app;
    /** The repo, made on first use. */
    public Repo repo;

    public FirebaseDatabase(String url, FirebaseApp app) {
        this.url = url;
        this.app = app;
    }
}
