package d.a.a.a.a.e;

/* Stand-in for GPUImage (a renderer; it needs GL): grayscale. */
public class e_2 extends h {
    public e_2() {
        super(saturation(0f));
    }
}
