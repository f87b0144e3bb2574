package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/* Stand-in for GPUImage (a renderer; it needs GL): PixelBuffer, an offscreen surface of a fixed size. */
public class PixelBuffer {
    public final int width;
    public final int height;
    private GPUImageRenderer renderer;

    public PixelBuffer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setRenderer(GPUImageRenderer renderer) {
        this.renderer = renderer;
    }

    /** A new bitmap of this size: the renderer's bitmap scaled to it and filtered. */
    public Bitmap getBitmap() {
        Bitmap out = Bitmap.createScaledBitmap(renderer.bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        out.getPixels(pixels, 0, width, 0, 0, width, height);
        renderer.filter.filter(pixels);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    public void destroy() {
        renderer = null;
    }
}
