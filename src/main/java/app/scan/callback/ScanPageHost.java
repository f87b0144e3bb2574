package app.scan.callback;

import android.graphics.Bitmap;

/**
 * The screen hosting the scan fragment; it is handed the cropped or whole image.
 */
public interface ScanPageHost {
    void onBitmapReady(Bitmap bitmap);
}
