/*
 * Exercises MyImageScanPage and its ImageScanFragment. open() creates an empty document folder and
 * a 60x40 camera image and starts the page on that image. The tests check four things: that
 * rotations swap the bitmap's sides and keep the crop view on the same bitmap, and that Crop and
 * Done both add a FilterFragment and fill ScanStorage.bitmap; that back removes the filter page
 * and destroying the page deletes the empty folder; that a recreated page starts again at the scan
 * step; and that presses made before any image loads neither crash nor open the filter page.
 */
package com.obmeren.document.docscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.scan.ui.FilterFragment;
import app.scan.ui.ImageScanFragment;
import app.scan.util.ScanStorage;

import com.obmeren.document.docscanner.Activity.MyImageScanPage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The scan page loads the image, rotates it and hands it to the filter page. */
public class ScanPageTest extends AppTest {
    /**
     * Returns the controller rather than the activity so that tests can destroy or recreate the
     * page.
     */
    private static ActivityController<MyImageScanPage> open() throws Exception {
        ScanStorage.tempFile = new File(appDir(), "DocImage/CamScanner_1");
        ScanStorage.tempFile.mkdirs();
        File image = png(new File(appDir(), "TmpCamera/TMP_1.png"), 60, 40, Color.YELLOW);
        return Robolectric.buildActivity(MyImageScanPage.class, new Intent().putExtra("path", image.getAbsolutePath())).setup();
    }

    @Test
    public void rotatesThenCropAndDoneHandTheImageToTheFilterPage() throws Exception {
        ActivityController<MyImageScanPage> controller = open();
        MyImageScanPage page = controller.get();
        FragmentManager fragments = page.getSupportFragmentManager();
        ImageScanFragment scan = (ImageScanFragment) fragments.getFragments().get(0);
        waitUntil(() -> scan.bitmap != null);
        // The crop view holds the same bitmap instance as the fragment, not a copy.
        assertSame(scan.bitmap, scan.smartCrop.getBitmap());

        // The image is 60x40, so right, left, left gives widths 40, 60 and 40. The last wait also
        // checks that the crop view was given the newly rotated bitmap.
        scan.btnRotateR.performClick();
        waitUntil(() -> scan.bitmap.getWidth() == 40);
        scan.btnRotateL.performClick();
        waitUntil(() -> scan.bitmap.getWidth() == 60);
        scan.btnRotateL.performClick();
        waitUntil(() -> scan.bitmap.getWidth() == 40 && scan.smartCrop.getBitmap() == scan.bitmap);

        scan.btnCrop.performClick();
        waitUntil(() -> filter(fragments) != null);
        // After the net quarter turn the image is 40x60, and the bitmap handed over by Crop keeps
        // the full 60-pixel height.
        assertEquals(60, ScanStorage.bitmap.getHeight());

        page.onBackPressed();
        // Running the pending transactions makes the back-stack pop take effect before the
        // assertion.
        fragments.executePendingTransactions();
        assertNull(filter(fragments));
        scan.btnDone.performClick();
        waitUntil(() -> filter(fragments) != null);
        // Done hands over the fragment's bitmap instance itself, not a cropped copy.
        assertSame(scan.bitmap, ScanStorage.bitmap);

        controller.destroy();
        // Destroying the page deletes the document folder, which was still empty.
        assertFalse(ScanStorage.tempFile.exists());
    }

    @Test
    public void aRecreatedPageStartsAgainFromItsImage() throws Exception {
        ActivityController<MyImageScanPage> controller = open();
        ImageScanFragment first = (ImageScanFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> first.bitmap != null);
        first.btnDone.performClick();
        waitUntil(() -> filter(controller.get().getSupportFragmentManager()) != null);

        controller.recreate();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        // The recreated page does not restore the filter page; it starts again at the scan step.
        assertNull(filter(fragments));
        ImageScanFragment scan = (ImageScanFragment) fragments.getFragments().get(0);
        waitUntil(() -> scan.bitmap != null);
        scan.btnCrop.performClick();
        waitUntil(() -> filter(fragments) != null);
    }

    @Test
    public void rotateCropAndDoneWaitForTheImage() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions thrown on background threads reach the default handler, so collecting them
        // lets the test see crashes that would otherwise pass silently. The handler is restored in
        // finally so that later tests are not affected.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            MyImageScanPage page = Robolectric.buildActivity(MyImageScanPage.class,
                    new Intent().putExtra("path", new File(appDir(), "missing.png").getAbsolutePath())).setup().get();
            ImageScanFragment scan = (ImageScanFragment) page.getSupportFragmentManager().getFragments().get(0);
            scan.btnRotateR.performClick();
            scan.btnCrop.performClick();
            scan.btnDone.performClick();
            // The sleep gives any work the presses started time to fail before the checks run.
            Thread.sleep(200);
            waitUntil(() -> true);
            assertNull(filter(page.getSupportFragmentManager()));
            assertEquals(new ArrayList<>(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    /**
     * Returns the first FilterFragment in the manager, or null when none is attached.
     */
    private static FilterFragment filter(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof FilterFragment) {
                return (FilterFragment) fragment;
            }
        }
        return null;
    }
}
