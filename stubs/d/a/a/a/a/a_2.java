package d.a.a.a.a;

import android.content.Context;

/* Stand-in for GPUImage (a renderer; it needs GL): GPUImage: the image being edited, its filter and renderer. */
public class a_2 {
    public enum ScaleType { CENTER_INSIDE, CENTER_CROP }

    public final Context context;
    /** The renderer. */
    public final c_2 a;
    /** The filter. */
    public d.a.a.a.a.e.h c = new d.a.a.a.a.e.h();
    /** The current bitmap. */
    public android.graphics.Bitmap d_5;
    /** How the image fits its view. */
    public ScaleType e = ScaleType.CENTER_CROP;

    public a_2(Context context) {
        this.context = context;
        this.a = new c_2(c);
    }
}
