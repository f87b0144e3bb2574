package b.c.d.o.t;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.Repo;

/* Stand-in for Firebase (not served; a server): ValueEventRegistration: a value listener on a query spec. */
public class r0 extends j {
    public final Repo d;
    public final ValueEventListener e;
    public final b.c.d.o.t.z0.k f;

    public r0(Repo repo, ValueEventListener listener, b.c.d.o.t.z0.k spec) {
        this.d = repo;
        this.e = listener;
        this.f = spec;
    }
}
