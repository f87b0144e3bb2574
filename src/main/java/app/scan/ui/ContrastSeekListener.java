/*
 * Stores the contrast slider's value on FilterFragment and rebuilds the image view's color filter
 * from it and the brightness the fragment currently holds.
 */
package app.scan.ui;

import com.obmeren.document.docscanner.others.SeekbarVC;

public class ContrastSeekListener implements SeekbarVC.ProgressListener {
    public final FilterFragment fragment;

    public ContrastSeekListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChanged(int progress, float value) {
        fragment.contrast = value;
        fragment.imageView.setColorFilter(FilterFragment.createColorFilter(fragment.brightness, value));
    }
}
