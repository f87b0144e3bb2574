package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/* Stand-in for GPUImage (a renderer; it needs GL): GPUImage: the image being edited, its filter and renderer. */
public class GPUImage {
    public enum ScaleType { CENTER_INSIDE, CENTER_CROP }

    public final Context context;
    public final GPUImageRenderer renderer;
    public GPUImageFilter filter = new GPUImageFilter();
    public Bitmap currentBitmap;
    /** How the image fits its view. */
    public ScaleType scaleType = ScaleType.CENTER_CROP;

    public GPUImage(Context context) {
        this.context = context;
        this.renderer = new GPUImageRenderer(filter);
    }
}
