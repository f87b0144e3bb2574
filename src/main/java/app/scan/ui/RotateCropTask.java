/*
 * Runs on the thread that rotate starts: rotates ImageScanFragment's working bitmap by degrees and
 * stores it back in owner.bitmap. Then, on the UI thread, it shows that bitmap, sets it as the
 * crop source and hides progress.
 */
package app.scan.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

public class RotateCropTask implements Runnable {
    public final ImageScanFragment owner;
    public final int degrees;

    public RotateCropTask(ImageScanFragment owner, int degrees) {
        this.owner = owner;
        this.degrees = degrees;
    }

    @Override
    public void run() {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap source = owner.bitmap;
        Bitmap scaled = Bitmap.createScaledBitmap(source, source.getWidth(), owner.bitmap.getHeight(), true);
        // With a rotation matrix, createBitmap sizes the result to the rotated bounds, so a 90 or
        // -90 turn swaps the sides: 1200x1600 becomes 1600x1200.
        owner.bitmap = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);
        owner.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                owner.smartCrop.setImageBitmap(owner.bitmap);
                owner.smartCrop.setImageToCrop(owner.bitmap);
                owner.layProgress.setVisibility(View.GONE);
            }
        });
    }
}
