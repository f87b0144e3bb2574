package d.a.a.a.a.f;

/* Stand-in for GPUImage (a renderer; it needs GL): Rotation of the rendered image. */
public enum a_2 {
    NORMAL, ROTATION_90, ROTATION_180, ROTATION_270
}
