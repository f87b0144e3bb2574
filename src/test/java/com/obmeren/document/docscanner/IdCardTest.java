/*
 * Writes two camera captures for the card's front and back and opens IdCardActivity on them. It
 * checks that both sides load with the older file as the front, that tapping either side starts
 * CropPage on that side's path, and that a finished crop still leaves the same file as the front.
 * It then checks that onPdf writes the card as 1.png, at the scroll layout's size, into an empty
 * document folder.
 */
package com.obmeren.document.docscanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.scan.util.ScanStorage;

import com.obmeren.document.docscanner.Activity.CropPage;
import com.obmeren.document.docscanner.Activity.IdCardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** The ID card page shows both sides, crops either, and saves the card as the next page. */
public class IdCardTest extends AppTest {
    @Test
    public void showsBothSidesOpensCropAndSavesTheCard() throws Exception {
        File front = png(new File(appDir(), "TmpCameraIDCard/TMP_1.png"), 30, 20, Color.RED);
        File back = png(new File(appDir(), "TmpCameraIDCard/TMP_2.png"), 30, 20, Color.BLUE);
        // Both times are moved back from the back file's own time, so the front ends 1 second
        // older than the back. The test expects the older file to be taken as the front.
        front.setLastModified(back.lastModified() - 2000);
        back.setLastModified(back.lastModified() - 1000);
        ScanStorage.tempFile = new File(appDir(), "DocImage/CamScanner_1");
        // The document folder is created empty, so the card is saved as page 1.png.
        ScanStorage.tempFile.mkdirs();
        IdCardActivity card = Robolectric.buildActivity(IdCardActivity.class).setup().get();
        waitUntil(() -> card.frontImage.getDrawable() != null && card.backImage.getDrawable() != null);
        assertEquals(front.getAbsolutePath(), card.frontPath);

        card.frontImage.performClick();
        // This captured intent is later reused to run CropPage on the front image.
        ShadowActivity.IntentForResult crop = shadowOf(card).getNextStartedActivityForResult();
        assertEquals(CropPage.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(card.frontPath, crop.intent.getStringExtra("path"));
        card.backImage.performClick();
        assertEquals(card.backPath, shadowOf(card).getNextStartedActivityForResult().intent.getStringExtra("path"));

        CropPage cropPage = Robolectric.buildActivity(CropPage.class, crop.intent).setup().get();
        waitUntil(() -> cropPage.croppedBitmap != null);
        cropPage.findViewById(R.id.btncrop).performClick();
        waitUntil(cropPage::isFinishing);
        // A freshly built IdCardActivity still reports the same front path after the crop, so
        // cropping does not change which file counts as the front.
        assertEquals(front.getAbsolutePath(), Robolectric.buildActivity(IdCardActivity.class).setup().get().frontPath);

        card.onPdf(null);
        waitUntil(card::isFinishing);
        Bitmap saved = read(new File(ScanStorage.tempFile, "1.png"));
        // The saved image has the size of the layout on screen, not the size of either capture.
        assertEquals(card.layoutScroll.getWidth(), saved.getWidth());
        assertEquals(card.layoutScroll.getHeight(), saved.getHeight());
    }
}
