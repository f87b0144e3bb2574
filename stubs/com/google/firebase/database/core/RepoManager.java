package com.google.firebase.database.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

/* Stand-in for Firebase (not served; a server): RepoManager. */
public class RepoManager {
    public static Repo createRepo(FirebaseApp app, String url, FirebaseDatabase database) {
        return new Repo();
    }
}
