package b.c.d.o.t;

import com.google.firebase.database.core.Repo;

/* Stand-in for Firebase (not served; a server): RepoManager. */
public class y {
    /** createRepo(app, url, database). */
    public static Repo a(b.c.d.c_2 app, String url, b.c.d.o.g database) {
        return new Repo();
    }
}
