package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/* Stand-in for Firebase (not served; a server): Path, the slash-separated keys from the root. */
public class Path {
    /** The root path. */
    public static final Path EMPTY_PATH = new Path("");

    public final List<String> keys;

    public Path(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        keys = Collections.unmodifiableList(parts);
    }

    private Path(List<String> keys) {
        this.keys = Collections.unmodifiableList(keys);
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** This path followed by the other. */
    public Path child(Path child) {
        List<String> parts = new ArrayList<>(keys);
        parts.addAll(child.keys);
        return new Path(parts);
    }

    @Override
    public String toString() {
        return isEmpty() ? "/" : "/" + String.join("/", keys);
    }
}
