/*
 * Click handler that starts the Done action through ImageScanFragment's static saveAndFinish,
 * which ignores clicks until the image has loaded.
 */
package app.scan.ui;

import android.view.View;

public class ScanDoneClickListener implements View.OnClickListener {
    public final ImageScanFragment owner;

    public ScanDoneClickListener(ImageScanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ImageScanFragment.saveAndFinish(owner);
    }
}
