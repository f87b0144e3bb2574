package b.c.d.o;

import com.google.firebase.database.core.Repo;

/* Stand-in for Firebase (not served; a server): DatabaseReference. */
public class d_2 extends m {
    public d_2(Repo repo, b.c.d.o.t.l path) {
        super(repo, path);
    }
}
