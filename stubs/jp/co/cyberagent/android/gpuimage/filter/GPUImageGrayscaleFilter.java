package jp.co.cyberagent.android.gpuimage.filter;

/* Stand-in for GPUImage (a renderer; it needs GL): grayscale. */
public class GPUImageGrayscaleFilter extends GPUImageFilter {
    public GPUImageGrayscaleFilter() {
        super(saturation(0f));
    }
}
