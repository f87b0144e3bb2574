package b.c.d.o.t.z0;

import com.google.firebase.database.core.view.QueryParams;

/* Stand-in for Firebase (not served; a server): QuerySpec: a path and its query parameters. */
public class k {
    public final b.c.d.o.t.l a;
    public final QueryParams params;

    public k(b.c.d.o.t.l path, QueryParams params) {
        this.a = path;
        this.params = params;
    }

    /** defaultQueryAtPath(path). */
    public static k a(b.c.d.o.t.l path) {
        return new k(path, QueryParams.DEFAULT_PARAMS);
    }

    /** isDefault(). */
    public boolean b() {
        return params.isDefault();
    }
}
