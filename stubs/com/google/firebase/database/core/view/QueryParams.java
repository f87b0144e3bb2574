package com.google.firebase.database.core.view;

/* Stand-in for Firebase (not served; a server): QueryParams; only the default (the whole node) is used. */
public final class QueryParams {
    public static final QueryParams DEFAULT_PARAMS = new QueryParams();

    public boolean isDefault() {
        return this == DEFAULT_PARAMS;
    }
}
