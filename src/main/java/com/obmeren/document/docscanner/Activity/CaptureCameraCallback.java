/*
 * Receives each picture the camera view delivers and hands its bitmap conversion to a
 * CaptureCallbackHolder built around this listener, which keeps the CaptureActivity it was created
 * for.
 */
package com.obmeren.document.docscanner.Activity;

import app.scanner.listeners.CaptureCallbackHolder;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

/** Camera listener registered by the capture screen. */
public class CaptureCameraCallback extends CameraListener {

    public final CaptureActivity activity;

    public CaptureCameraCallback(CaptureActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        result.toBitmap(new CaptureCallbackHolder(this));
    }

}
