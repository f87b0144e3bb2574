package jp.co.cyberagent.android.gpuimage.filter;

/* Stand-in for GPUImage (a renderer; it needs GL): saturation by the given amount. */
public class GPUImageSaturationFilter extends GPUImageFilter {
    public GPUImageSaturationFilter(float saturation) {
        super(saturation(saturation));
    }
}
