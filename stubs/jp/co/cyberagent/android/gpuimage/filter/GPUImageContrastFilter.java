package jp.co.cyberagent.android.gpuimage.filter;

/* Stand-in for GPUImage (a renderer; it needs GL): contrast raised by half around the middle grey. */
public class GPUImageContrastFilter extends GPUImageFilter {
    public GPUImageContrastFilter() {
        super(scale(1.5f, 1.5f, 1.5f, -64f));
    }
}
