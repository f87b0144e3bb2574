package d.a.a.a.a.e;

/* Stand-in for GPUImage (a renderer; it needs GL): saturation by the given amount. */
public class f_2 extends h {
    public f_2(float saturation) {
        super(saturation(saturation));
    }
}
