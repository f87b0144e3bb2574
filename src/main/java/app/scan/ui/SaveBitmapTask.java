package app.scan.ui;

import android.graphics.Bitmap;

import app.scan.callback.ScanPageHost;
import app.scan.util.ScanStorage;

import com.obmeren.document.docscanner.Activity.MyImageScanPage;

/**
 * Runs off the UI thread. The bitmap goes through static ScanStorage.bitmap before the parent
 * callback reads it.
 */
public class SaveBitmapTask implements Runnable {
    public final ImageScanFragment owner;

    public SaveBitmapTask(ImageScanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ScanStorage.bitmap = owner.smartCrop.getBitmap();
        owner.i().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                owner.hideProgress();
                // parent must implement MyImageScanPage.ImageReadyListener or the cast throws.
                ScanPageHost scanPageHost = owner.parent;
                Bitmap bitmap = ScanStorage.bitmap;
                ((MyImageScanPage.ImageReadyListener) scanPageHost).onImageReady(bitmap);
            }
        });
    }
}
