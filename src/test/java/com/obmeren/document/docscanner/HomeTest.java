/*
 * Builds a DocImage tree with two filled folders and one empty folder, opens MainActivity, and
 * checks the list: order, page counts, thumbnails, a search that ignores case, and the intents for
 * opening a folder and starting a new scan. A second test turns AdMob on and expects the ad layout
 * to hide when no ad fills.
 */
package com.obmeren.document.docscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scan.util.ScanStorage;

import com.obmeren.document.docscanner.Activity.CaptureActivity;
import com.obmeren.document.docscanner.Activity.DocumentActivity;
import com.obmeren.document.docscanner.Activity.MainActivity;
import com.obmeren.document.docscanner.splash.Splash_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

/** The home screen lists the non-empty document folders, newest first, and filters them. */
public class HomeTest extends AppTest {
    @Test
    public void listsSearchesAndOpensFolders() throws Exception {
        File docs = new File(appDir(), "DocImage");
        File receipts = new File(docs, "Receipts");
        for (int i = 1; i <= 5; i++) {
            // Page 1 is red and the rest are green, so the thumbnail check can tell which page is
            // used. The page times run from 1,000,000 to 5,000,000 ms.
            png(new File(receipts, i + ".png"), 4, 4, i == 1 ? Color.RED : Color.GREEN).setLastModified(1_000_000L * i);
        }
        File tax = new File(docs, "Tax");
        png(new File(tax, "1.png"), 4, 4, Color.BLUE);
        // An empty folder is not listed, so the adapter count below is 2 and not 3.
        new File(docs, "Empty").mkdirs();
        // Tax (2,000,000 ms) is newer than Receipts (1,000,000 ms) by folder time, although
        // Receipts holds pages as late as 5,000,000 ms. Tax therefore comes first, which shows the
        // order follows the folder's own time.
        receipts.setLastModified(1_000_000L);
        tax.setLastModified(2_000_000L);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("Tax", ((TextView) list.getChildAt(0).findViewById(R.id.setname)).getText().toString());
        // The count text keeps the plural form, so it reads "1 Pages" even for a single page.
        assertEquals("1 Pages", ((TextView) list.getChildAt(0).findViewById(R.id.setcount)).getText().toString());
        assertEquals("5 Pages", ((TextView) list.getChildAt(1).findViewById(R.id.setcount)).getText().toString());
        ImageView thumb = list.getChildAt(1).findViewById(R.id.setthumb);
        waitUntil(() -> thumb.getDrawable() != null && list.getChildAt(0).<ImageView>findViewById(R.id.setthumb).getDrawable() != null);
        // The Receipts thumbnail is the red 1.png and not one of its newer green pages.
        assertEquals(Color.RED, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getPixel(0, 0));

        ((EditText) main.findViewById(R.id.edtsearch)).setText("REC");
        // Lower-case "Receipts" matches "REC", so matching ignores case. The wait covers a filter
        // result that arrives later.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // A row click stores its folder in ScanStorage.tempFile before DocumentActivity starts.
        assertEquals(receipts, ScanStorage.tempFile);
        assertEquals(DocumentActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ((EditText) main.findViewById(R.id.edtsearch)).setText("");
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        // onNew clears tempFile so the capture starts a fresh document. It is called with a null
        // view.
        main.onNew(null);
        assertNull(ScanStorage.tempFile);
        assertEquals(CaptureActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAdThatDoesNotFillHidesItsLayout() throws Exception {
        Splash_Activity.adConfig.setIsAdmobEnable(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup ad = main.findViewById(R.id.adMobView);
        // The ad view is added to the container as its single child before any load result is
        // known.
        assertEquals(1, ad.getChildCount());
        // Under Robolectric no ad fills, so the failure path hides the whole ad layout.
        waitUntil(() -> main.findViewById(R.id.adLayout).getVisibility() == View.GONE);
    }
}
