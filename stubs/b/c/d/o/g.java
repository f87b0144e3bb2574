package b.c.d.o;

import com.google.firebase.database.core.Repo;

/* Stand-in for Firebase (not served; a server): FirebaseDatabase, one per database URL. */
public class g {
    /** The database's root URL. */
    public final String a;
    /** The app it belongs to. */
    public final b.c.d.c_2 b;
    /** The repo, made on first use. */
    public Repo c;

    public g(String url, b.c.d.c_2 app) {
        this.a = url;
        this.b = app;
    }
}
