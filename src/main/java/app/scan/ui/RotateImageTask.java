/*
 * Rotates the bitmap currently shown in FilterFragment's imageView by degrees. Then, on the UI
 * thread, it makes the result the editor's current bitmap, gives it to the editor's renderer and
 * the image view, and hides progress. The view's drawable must be a BitmapDrawable, or the cast at
 * the start of run throws.
 */
package app.scan.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;


public class RotateImageTask implements Runnable {
    public final FilterFragment owner;
    public final int degrees;

    public RotateImageTask(FilterFragment owner, int degrees) {
        this.owner = owner;
        this.degrees = degrees;
    }

    @Override
    public void run() {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap source = ((BitmapDrawable) owner.imageView.getDrawable()).getBitmap();
        Bitmap scaled = Bitmap.createScaledBitmap(source, source.getWidth(), source.getHeight(), true);
        Bitmap rotated = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);
        owner.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                owner.editor.currentBitmap = rotated;
                owner.editor.renderer.setImageBitmap(rotated, false);
                owner.imageView.setImageBitmap(rotated);
                owner.layProgress.setVisibility(View.GONE);
            }
        });
    }
}
