package d.a.a.a.a;

import android.graphics.Bitmap;

/* Stand-in for GPUImage (a renderer; it needs GL): PixelBuffer, an offscreen surface of a fixed size. */
public class d_2 {
    public final int width;
    public final int height;
    private c_2 renderer;

    public d_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** setRenderer(renderer). */
    public void c(c_2 renderer) {
        this.renderer = renderer;
    }

    /** getBitmap(): a new bitmap of this size, the renderer's bitmap scaled to it and filtered. */
    public Bitmap b() {
        Bitmap out = Bitmap.createScaledBitmap(renderer.bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        out.getPixels(pixels, 0, width, 0, 0, width, height);
        renderer.filter.filter(pixels);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    /** destroy(). */
    public void a() {
        renderer = null;
    }
}
