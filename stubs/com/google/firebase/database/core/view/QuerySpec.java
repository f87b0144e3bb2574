package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;

/* Stand-in for Firebase (not served; a server): QuerySpec: a path and its query parameters. */
public class QuerySpec {
    public final Path path;
    public final QueryParams params;

    public QuerySpec(Path path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path, QueryParams.DEFAULT_PARAMS);
    }

    public boolean isDefault() {
        return params.isDefault();
    }
}
