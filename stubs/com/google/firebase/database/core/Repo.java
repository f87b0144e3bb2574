package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/* Stand-in for Firebase (not served; a server): Repo, a small in-process database.
 * Its tree is the JSON file named by the system property firebase.database.file (none: an empty tree). */
public class Repo {
    public void scheduleNow(Runnable task) {
        task.run();
    }

    /** Hands the registration's listener the current value of its node, on the main thread. */
    public void addEventCallback(EventRegistration registration) {
        ValueEventRegistration value = (ValueEventRegistration) registration;
        DataSnapshot snapshot = null;
        DatabaseError error = null;
        try {
            Object node = readTree();
            for (String key : value.spec.path.keys) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
            snapshot = new DataSnapshot(node);
        } catch (Exception e) {
            error = new DatabaseError("Can't read the database: " + e.getMessage());
        }
        DataSnapshot data = snapshot;
        DatabaseError failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                value.eventListener.onCancelled(failure);
            } else {
                value.eventListener.onDataChange(data);
            }
        });
    }

    private static Object readTree() throws Exception {
        String file = System.getProperty("firebase.database.file");
        if (file == null) {
            return null;
        }
        return new JSONObject(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8));
    }
}
