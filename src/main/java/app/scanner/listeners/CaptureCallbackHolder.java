package app.scanner.listeners;

import app.camera.core.ActionCallback;

import com.obmeren.document.docscanner.Activity.CaptureActivity.CaptureCameraCallback;

/**
 * Carries a CaptureCameraCallback where an ActionCallback is expected.
 */
public class CaptureCallbackHolder implements ActionCallback {
    public final CaptureCameraCallback callback;

    public CaptureCallbackHolder(CaptureCameraCallback callback) {
        this.callback = callback;
    }
}
