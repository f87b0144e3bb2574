package jp.co.cyberagent.android.gpuimage.filter;

/* Stand-in for GPUImage (a renderer; it needs GL): warm: more red, less blue. */
public class GPUImageWarmFilter extends GPUImageFilter {
    public GPUImageWarmFilter() {
        super(scale(1.1f, 1f, 0.85f, 10f));
    }
}
