package d.a.a.a.a.e;

/* Stand-in for GPUImage (a renderer; it needs GL): black and white: grey with doubled contrast. */
public class k extends h {
    public k() {
        super(new float[]{0.426f, 1.43f, 0.144f, 0, -128f, 0.426f, 1.43f, 0.144f, 0, -128f, 0.426f, 1.43f, 0.144f, 0, -128f, 0, 0, 0, 1, 0});
    }
}
