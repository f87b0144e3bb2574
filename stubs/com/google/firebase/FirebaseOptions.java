package com.google.firebase;

/* Stand-in for Firebase (not served; a server): FirebaseOptions. The database URL is the system property
 * firebase.database.url (unset: derived from the project id); the project id is firebase.project.id. */
public class FirebaseOptions {
    public final String databaseUrl = System.getProperty("firebase.database.url");
    public final String projectId = System.getProperty("firebase.project.id", "docscanner");
}
