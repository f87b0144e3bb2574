/*
 * Click handler that forwards a tap to the image page viewer's onBackPressed, so the view does
 * what the system back key does.
 */
package app.scanner.listeners;

import android.view.View;

import com.obmeren.document.docscanner.Activity.ImagePageViewActivity;

public class ImagePageBackClickListener implements View.OnClickListener {
    public final ImagePageViewActivity activity;

    public ImagePageBackClickListener(ImagePageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
