package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

/* Stand-in for CameraView (a camera device; none here): a picture that was taken. */
public class PictureResult {
    private final Bitmap bitmap;

    public PictureResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void toBitmap(BitmapCallback callback) {
        callback.onBitmapReady(bitmap);
    }
}
