package jp.co.cyberagent.android.gpuimage.util;

/* Stand-in for GPUImage (a renderer; it needs GL): Rotation of the rendered image. */
public enum Rotation {
    NORMAL, ROTATION_90, ROTATION_180, ROTATION_270
}
