/*
 * Click handler that closes the capture preview layout and brings back the capture, cancel and
 * gallery buttons.
 */
package app.scanner.listeners;

import android.view.View;

import com.obmeren.document.docscanner.Activity.CaptureActivity;

public class CaptureCancelClickListener implements View.OnClickListener {
    public final CaptureActivity activity;

    public CaptureCancelClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Visibility is set without checking the current state, so a second tap leaves the screen
        // unchanged.
        activity.idPreviewLayout.setVisibility(View.GONE);
        activity.captureButton.setVisibility(View.VISIBLE);
        activity.cancelButton.setVisibility(View.VISIBLE);
        activity.galleryButton.setVisibility(View.VISIBLE);
    }
}
