package jp.co.cyberagent.android.gpuimage.filter;

/* Stand-in for GPUImage (a renderer; it needs GL): cool: less red, more blue. */
public class GPUImageCoolFilter extends GPUImageFilter {
    public GPUImageCoolFilter() {
        super(scale(0.85f, 1f, 1.1f, 10f));
    }
}
