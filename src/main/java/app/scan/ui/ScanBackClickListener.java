/*
 * Click handler that sends the owning fragment's activity a back press, as the system back button
 * would.
 */
package app.scan.ui;

import android.view.View;

public class ScanBackClickListener implements View.OnClickListener {
    public final ImageScanFragment owner;

    public ScanBackClickListener(ImageScanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.getActivity().onBackPressed();
    }
}
