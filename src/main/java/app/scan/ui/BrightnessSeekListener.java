/*
 * Stores the brightness slider's value on FilterFragment and reapplies the image view's color
 * filter, pairing the new brightness with the fragment's current contrast.
 */
package app.scan.ui;

import com.obmeren.document.docscanner.others.SeekbarVC;

public class BrightnessSeekListener implements SeekbarVC.ProgressListener {
    public final FilterFragment fragment;

    public BrightnessSeekListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChanged(int progress, float value) {
        fragment.brightness = value;
        fragment.imageView.setColorFilter(FilterFragment.createColorFilter(value, fragment.contrast));
    }
}
