package jp.co.cyberagent.android.gpuimage.filter;

/* Stand-in for GPUImage (a renderer; it needs GL): black and white: grey with doubled contrast. */
public class GPUImageBlackAndWhiteFilter extends GPUImageFilter {
    public GPUImageBlackAndWhiteFilter() {
        super(new float[]{0.426f, 1.43f, 0.144f, 0, -128f, 0.426f, 1.43f, 0.144f, 0, -128f, 0.426f, 1.43f, 0.144f, 0, -128f, 0, 0, 0, 1, 0});
    }
}
