/*
 * Drives the filter page end to end under Robolectric. openFilterPage sets up a document folder
 * that already holds 2.png, starts MyImageScanPage on a 60x40 red camera image, presses Done once
 * the scan fragment has its bitmap, and waits for the FilterFragment to show a drawable. The first
 * test picks the second preset, checks that it is grey, adds brightness, and expects Done to write
 * the next page as 3.png. The second test rotates left and checks that the shown bitmap and the
 * editor's bitmap both turn. Both tests rely on the page field that openFilterPage sets.
 */
package com.obmeren.document.docscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.scan.ui.FilterFragment;
import app.scan.ui.ImageScanFragment;
import app.scan.util.ScanStorage;

import com.obmeren.document.docscanner.Activity.MyImageScanPage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

/** The filter page renders presets, adjusts, rotates and saves the next page. */
public class FilterPageTest extends AppTest {
    /**
     * The cast assumes the image view holds a BitmapDrawable; any other drawable throws
     * ClassCastException.
     */
    private static Bitmap shown(FilterFragment filter) {
        return ((BitmapDrawable) filter.imageView.getDrawable()).getBitmap();
    }

    private MyImageScanPage page;

    /** Opens the filter page as the scan page's Done does. */
    private FilterFragment openFilterPage() throws Exception {
        ScanStorage.tempFile = new File(appDir(), "DocImage/CamScanner_1");
        // The folder already holds page 2, so the page saved by Done is expected as 3.png.
        png(new File(ScanStorage.tempFile, "2.png"), 4, 4, Color.WHITE);
        File image = png(new File(appDir(), "TmpCamera/TMP_1.png"), 60, 40, Color.rgb(200, 40, 40));
        page = Robolectric.buildActivity(MyImageScanPage.class,
                new Intent().putExtra("path", image.getAbsolutePath())).setup().get();
        ImageScanFragment scan = (ImageScanFragment) page.getSupportFragmentManager().getFragments().get(0);
        // An early Done press does not hand anything over, so the test waits for the loaded bitmap
        // before clicking.
        waitUntil(() -> scan.bitmap != null);
        scan.btnDone.performClick();
        FilterFragment[] found = new FilterFragment[1];
        // The fragment list is searched again on each poll because the FilterFragment appears
        // later. Requiring a drawable as well keeps shown() from meeting a null drawable.
        waitUntil(() -> {
            for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof FilterFragment) {
                    found[0] = (FilterFragment) fragment;
                }
            }
            return found[0] != null && found[0].imageView.getDrawable() != null;
        });
        return found[0];
    }

    @Test
    public void presetAndAdjustThenDoneSavesTheShownImageAsTheNextPage() throws Exception {
        FilterFragment filter = openFilterPage();
        assertEquals(9, filter.bitmaps.size());
        // Equal red, green and blue values mark preset 1 as grey, although the source pixel is
        // 200,40,40.
        int grey = filter.bitmaps.get(1).getPixel(0, 0);
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));

        filter.btnFilter.performClick();
        assertEquals(View.VISIBLE, filter.recyclerView.getVisibility());
        assertTrue(filter.btnFilter.isSelected());
        waitUntil(() -> filter.recyclerView.getChildCount() > 1);
        filter.recyclerView.getChildAt(1).performClick();
        // The preset is applied while the progress layout shows, so its hiding marks the point
        // when the shown image can be compared.
        waitUntil(() -> filter.layProgress.getVisibility() == View.GONE);
        assertEquals(1, filter.adapter.selected);
        assertEquals(grey, shown(filter).getPixel(0, 0));

        filter.btnModified.performClick();
        assertEquals(View.VISIBLE, filter.laySeek.getVisibility());
        assertEquals(View.GONE, filter.recyclerView.getVisibility());
        assertTrue(filter.btnModified.isSelected() && !filter.btnFilter.isSelected());
        filter.seekBrightness.setProgress(20f);
        assertEquals(20f, filter.brightness, 0.01f);
        assertNotNull(filter.imageView.getColorFilter());

        filter.btnDone.performClick();
        waitUntil(page::isFinishing);
        Bitmap saved = read(new File(ScanStorage.tempFile, "3.png"));
        // The saved page's pixel is compared with the preset grey that was captured before
        // brightness was changed.
        assertEquals(grey, saved.getPixel(1, 1));
    }

    @Test
    public void rotateLeftTurnsTheShownImageAndTheEditorsBitmap() throws Exception {
        FilterFragment filter = openFilterPage();
        int width = shown(filter).getWidth();
        filter.btnLeft.performClick();
        // A quarter turn swaps the sides, so the shown height reaches the old shown width.
        waitUntil(() -> shown(filter).getHeight() == width);
        assertEquals(width, filter.editor.currentBitmap.getHeight());
    }
}
