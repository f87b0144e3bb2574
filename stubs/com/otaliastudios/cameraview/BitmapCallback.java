package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

/* Stand-in for CameraView (a camera device; none here): receives a picture as a bitmap. */
public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
