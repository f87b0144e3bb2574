/*
 * Background job that rotates the crop page's current bitmap by a fixed number of degrees, stores
 * the result back in croppedBitmap, then on the UI thread shows it in the crop view, sets it as
 * the image to crop and hides the progress layout.
 */
package app.scanner.listeners;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.obmeren.document.docscanner.Activity.CropPage;

public class RotateImageTask implements Runnable {
    public final CropPage page;
    public final int degrees;

    public RotateImageTask(CropPage page, int degrees) {
        this.page = page;
        this.degrees = degrees;
    }

    @Override
    public void run() {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap bitmap = Bitmap.createScaledBitmap(
                page.croppedBitmap,
                page.croppedBitmap.getWidth(),
                page.croppedBitmap.getHeight(),
                true);
        // The rotation matrix turns the whole bitmap, so with 90 or 270 degrees width and height
        // swap, e.g. 800x600 becomes 600x800.
        page.croppedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0,
                bitmap.getWidth(),
                bitmap.getHeight(),
                matrix, true);
        page.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                page.cropView.setImageBitmap(page.croppedBitmap);
                page.cropView.setImageToCrop(page.croppedBitmap);
                page.progressLayout.setVisibility(View.GONE);
            }
        });
    }
}
