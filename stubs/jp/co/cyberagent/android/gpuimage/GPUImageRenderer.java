package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;

/* Stand-in for GPUImage (a renderer; it needs GL): GPUImageRenderer: a bitmap and the filter it is drawn with. */
public class GPUImageRenderer {
    public GPUImageFilter filter;
    /** The bitmap to draw. */
    public Bitmap bitmap;
    public Rotation rotation = Rotation.NORMAL;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public GPUImage.ScaleType scaleType = GPUImage.ScaleType.CENTER_CROP;

    public GPUImageRenderer(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** The image is scaled to its buffer when drawn. */
    public void adjustImageScaling() {
    }

    public void deleteImage() {
        bitmap = null;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public void setImageBitmap(Bitmap bitmap, boolean recycle) {
        this.bitmap = bitmap;
    }
}
