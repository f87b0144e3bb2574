package app.scan.ui;

import android.view.View;

public class BackClickListener2 implements View.OnClickListener {
    public final ImageScanFragment owner;

    public BackClickListener2(ImageScanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Uses onBackPressed, so this button and the system Back key share one exit path.
        owner.getActivity().onBackPressed();
    }
}
