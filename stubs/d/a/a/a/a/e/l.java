package d.a.a.a.a.e;

/* Stand-in for GPUImage (a renderer; it needs GL): negative. */
public class l extends h {
    public l() {
        super(scale(-1f, -1f, -1f, 255f));
    }
}
