/*
 * Click handler that forwards a tap to the capture activity's onBackPressed, so the view does what
 * the system back key does.
 */
package app.scanner.listeners;

import android.view.View;

import com.obmeren.document.docscanner.Activity.CaptureActivity;

public class CaptureBackClickListener implements View.OnClickListener {
    public final CaptureActivity activity;

    public CaptureBackClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
