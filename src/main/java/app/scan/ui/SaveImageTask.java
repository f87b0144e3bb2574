/*
 * Captures the fragment's laySs layout as a bitmap on a worker thread, saves it as the next free
 * numbered PNG in the temp folder, then on the UI thread closes the activity on success or shows a
 * failure toast, hiding the progress overlay either way.
 */
package app.scan.ui;

import android.graphics.Bitmap;
import android.view.View;

import app.scan.util.FileUtils;
import app.scan.util.ScanStorage;

import com.obmeren.document.docscanner.Activity.MyImageScanPage;

import java.io.File;

public class SaveImageTask implements Runnable {
    public final FilterFragment fragment;

    public SaveImageTask(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Bitmap bitmap = FileUtils.captureView(fragment.laySs);

        // Pick the next free numbered file name in the temp folder
        String[] list = ScanStorage.tempFile.list();
        // Numbering starts one past the folder's entry count and climbs until the name is free:
        // with 1.png, 2.png and 4.png present the count gives 4, 4.png exists, so 5.png is used. A
        // folder that can't be listed gives null and starts at 1.png.
        int num = 0;
        if (list == null) {
            num = 0;
        } else {
            num = list.length;
        }
        num = num + 1;
        String name = num + ".png";
        File file = new File(ScanStorage.tempFile, name);
        while (file.exists()) {
            num = num + 1;
            name = num + ".png";
            file = new File(ScanStorage.tempFile, name);
        }

        if (bitmap != null) {
            fragment.savedPath = FileUtils.saveBitmap(fragment.context, ScanStorage.tempFile, name, bitmap);
        }

        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragment.savedPath != null) {
                    FileUtils.showToast(fragment.context, "Image Cropped Succesfully");
                    fragment.getActivity().finish();
                    ((MyImageScanPage) fragment.getActivity()).showInterstitialAd();
                } else {
                    FileUtils.showToast(fragment.context, "Image Cropped Fail");
                }
                fragment.layProgress.setVisibility(View.GONE);
            }
        });
    }
}
