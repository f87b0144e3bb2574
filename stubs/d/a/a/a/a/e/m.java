package d.a.a.a.a.e;

/* Stand-in for GPUImage (a renderer; it needs GL): warm: more red, less blue. */
public class m extends h {
    public m() {
        super(scale(1.1f, 1f, 0.85f, 10f));
    }
}
