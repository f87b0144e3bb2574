package com.google.firebase;

/* Stand-in for Firebase (not served; a server): FirebaseOptions. The database URL is the system property
 * firebase.database.url (unset: derived from the project id); the project id is firebase.project.id. */
public class FirebaseOptions {
    /** Database URL. */
    public final String c = System.getProperty("firebase.database.url");
    /** Project id. */
    public final String g = System.getProperty("firebase.project.id", "docscanner");
}
