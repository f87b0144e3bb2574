/*
 * Thread body of the Done action. It takes the crop view's bitmap through getBitmap rather than
 * crop() and stores it in ScanStorage.bitmap, then on the UI thread hides progress and passes it
 * to parent.
 */
package app.scan.ui;

import app.scan.util.ScanStorage;

public class SaveBitmapTask implements Runnable {
    public final ImageScanFragment owner;

    public SaveBitmapTask(ImageScanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ScanStorage.bitmap = owner.smartCrop.getBitmap();
        owner.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                owner.hideProgress();
                owner.parent.onBitmapReady(ScanStorage.bitmap);
            }
        });
    }
}
