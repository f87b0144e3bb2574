package d.a.a.a.a;

import android.graphics.Bitmap;

/* Stand-in for GPUImage (a renderer; it needs GL): GPUImageRenderer: a bitmap and the filter it is drawn with. */
public class c_2 {
    /** The filter. */
    public d.a.a.a.a.e.h filter;
    /** The bitmap to draw. */
    public Bitmap bitmap;
    /** Rotation. */
    public d.a.a.a.a.f.a_2 o = d.a.a.a.a.f.a_2.NORMAL;
    /** Flip horizontally, flip vertically. */
    public boolean p;
    public boolean q;
    /** Scale type. */
    public a_2.ScaleType r = a_2.ScaleType.CENTER_CROP;

    public c_2(d.a.a.a.a.e.h filter) {
        this.filter = filter;
    }

    /** adjustImageScaling(): the image is scaled to its buffer when drawn. */
    public void b() {
    }

    /** deleteImage(). */
    public void c() {
        bitmap = null;
    }

    /** setFilter(filter). */
    public void f(d.a.a.a.a.e.h filter) {
        this.filter = filter;
    }

    /** setImageBitmap(bitmap, recycle). */
    public void g(Bitmap bitmap, boolean recycle) {
        this.bitmap = bitmap;
    }
}
