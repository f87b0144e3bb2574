package d.a.a.a.a.e;

/* Stand-in for GPUImage (a renderer; it needs GL): cool: less red, more blue. */
public class c_2 extends h {
    public c_2() {
        super(scale(0.85f, 1f, 1.1f, 10f));
    }
}
