package d.a.a.a.a.e;

/* Stand-in for GPUImage (a renderer; it needs GL): sepia. */
public class d_2 extends h {
    public d_2() {
        super(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0});
    }
}
