package com.google.firebase;

import com.google.firebase.components.ComponentRuntime;

/* Stand-in for Firebase (not served; a server): FirebaseApp, the default app of this process. */
public class FirebaseApp {
    private static FirebaseApp instance;

    public final FirebaseOptions options = new FirebaseOptions();
    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    /** The default app is never deleted. */
    public void checkNotDeleted() {
    }
}
