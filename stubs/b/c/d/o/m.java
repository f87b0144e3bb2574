package b.c.d.o;

import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.view.QueryParams;

/* Stand-in for Firebase (not served; a server): Query: a repo, a path and query parameters. */
public class m {
    public final Repo a;
    public final b.c.d.o.t.l b_4;
    public final QueryParams c = QueryParams.DEFAULT_PARAMS;

    public m(Repo repo, b.c.d.o.t.l path) {
        this.a = repo;
        this.b_4 = path;
    }
}
