package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

/* Stand-in for Firebase (not served; a server): ParsedUrl: the database's root URL and the path after it. */
public class ParsedUrl {
    public final String url;
    public final Path path;

    public ParsedUrl(String url, Path path) {
        this.url = url;
        this.path = path;
    }
}
