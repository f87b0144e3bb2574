package b.c.d.o.t.y0;

/* Stand-in for Firebase (not served; a server): ParsedUrl: the database's root URL and the path after it. */
public class f_2 {
    public final String a;
    public final b.c.d.o.t.l b;

    public f_2(String root, b.c.d.o.t.l path) {
        this.a = root;
        this.b = path;
    }
}
