package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.view.QueryParams;

/* Stand-in for Firebase (not served; a server): Query: a repo, a path and query parameters. */
public class Query {
    public final Repo repo;
    public final Path path;
    public final QueryParams params = QueryParams.DEFAULT_PARAMS;

    public Query(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }
}
