package com.otaliastudios.cameraview;

/* Stand-in for CameraView (a camera device; none here): camera events. */
public abstract class CameraListener {
    public void onPictureTaken(PictureResult result) {
    }
}
