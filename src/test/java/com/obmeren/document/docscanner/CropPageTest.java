/*
 * Robolectric tests of CropPage, opened with the image path in the "path" extra. Loading and
 * saving finish asynchronously, so each step waits with waitUntil on what the page exposes.
 * croppedBitmap appears once the image has loaded, and the crop button ends in finish with
 * RESULT_OK after overwriting the file. A write that fails must leave the page open with
 * RESULT_CANCELED and a toast, and an image that cannot load must close the page with
 * RESULT_CANCELED.
 */
package com.obmeren.document.docscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.obmeren.document.docscanner.Activity.CropPage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The crop page rotates and crops the image and writes it back to its path. */
public class CropPageTest extends AppTest {
    private static CropPage open(File image) {
        return Robolectric.buildActivity(CropPage.class, new Intent().putExtra("path", image.getAbsolutePath())).setup().get();
    }

    @Test
    public void rotateThenCropWritesThePngBackWithResultOk() throws Exception {
        // 50x30, so a quarter turn shows up as the width changing to 30.
        File image = png(new File(appDir(), "TmpCameraIDCard/TMP_1.png"), 50, 30, Color.MAGENTA);
        CropPage crop = open(image);
        waitUntil(() -> crop.croppedBitmap != null);
        assertEquals(50, crop.croppedBitmap.getWidth());

        crop.findViewById(R.id.btnrotate).performClick();
        // Waits until the crop view shows that same rotated bitmap, so the crop applies to the
        // rotated image.
        waitUntil(() -> crop.croppedBitmap.getWidth() == 30 && crop.cropView.getBitmap() == crop.croppedBitmap);
        crop.findViewById(R.id.btncrop).performClick();
        waitUntil(crop::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Bitmap written = read(image);
        // The file at the original path now holds the rotated 30x50 image.
        assertEquals(30, written.getWidth());
        assertEquals(50, written.getHeight());
    }

    @Test
    public void aCropThatCannotBeWrittenStaysOpenAndSaysSo() throws Exception {
        File image = png(new File(appDir(), "TmpCameraIDCard/TMP_1.png"), 50, 30, Color.MAGENTA);
        CropPage crop = open(image);
        waitUntil(() -> crop.croppedBitmap != null);
        // Deleting the file and its folder leaves the page nowhere to write back.
        image.delete();
        image.getParentFile().delete();
        crop.findViewById(R.id.btncrop).performClick();
        waitUntil(() -> "Image can't Save".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
    }

    @Test
    public void anImageThatCannotLoadClosesThePage() throws Exception {
        // Nothing exists at this path, so loading fails.
        CropPage crop = open(new File(appDir(), "missing.png"));
        waitUntil(crop::isFinishing);
        assertEquals("Image can't Load", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
    }
}
