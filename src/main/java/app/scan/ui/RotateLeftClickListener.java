/*
 * Click handler that passes -90 to ImageScanFragment's rotate, turning the image a quarter turn
 * counterclockwise.
 */
package app.scan.ui;

import android.view.View;

public class RotateLeftClickListener implements View.OnClickListener {
    public final ImageScanFragment owner;

    public RotateLeftClickListener(ImageScanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.rotate(-90);
    }
}
