package com.obmeren.document.docscanner.Activity;

import com.otaliastudios.cameraview.CameraListener;

/** Camera listener registered by the capture screen. */
public class CaptureCameraCallback extends CameraListener {

    /**
     * The capture screen this listener was created for; it is set once in the constructor.
     */
    public final CaptureActivity activity;

    public CaptureCameraCallback(CaptureActivity activity) {
        super();
        this.activity = activity;
    }

}
