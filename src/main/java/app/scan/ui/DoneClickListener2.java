package app.scan.ui;

import android.view.View;

public class DoneClickListener2 implements View.OnClickListener {
    public final ImageScanFragment owner;

    public DoneClickListener2(ImageScanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Done hands over smartCrop.getBitmap(), not the crop() result used by Crop.
        ImageScanFragment.saveAndFinish(owner);
    }
}
