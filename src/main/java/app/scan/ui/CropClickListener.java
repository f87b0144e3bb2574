/*
 * Click handler that forwards each click to its ImageScanFragment's onCrop, which crops the loaded
 * image on a new thread.
 */
package app.scan.ui;

import android.view.View;

public class CropClickListener implements View.OnClickListener {
    public final ImageScanFragment owner;

    public CropClickListener(ImageScanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onCrop(v);
    }
}
