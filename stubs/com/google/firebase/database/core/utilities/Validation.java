package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

/* Stand-in for Firebase (not served; a server): Validation of child path strings. */
public class Validation {
    public static void validatePathString(String path) {
        for (char c : path.toCharArray()) {
            if (".#$[]".indexOf(c) >= 0) {
                throw new DatabaseException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }

    /** A path from the root may also start with .info. */
    public static void validateRootPathString(String path) {
        validatePathString(path.startsWith(".info") ? path.substring(5) : path);
    }
}
