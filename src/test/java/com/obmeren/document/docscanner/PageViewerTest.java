/*
 * Writes three 8x8 page images and opens ImagePageViewActivity with them under "allfile" and with
 * "pos" set to 1. It then checks that share sends only the page in view, as image/png inside a
 * chooser, and that delete removes only that file and closes the viewer.
 */
package com.obmeren.document.docscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.obmeren.document.docscanner.Activity.ImagePageViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;

/** The page viewer opens at "pos", shares and deletes the page in view. */
public class PageViewerTest extends AppTest {
    @Test
    public void showsFromPosSharesAndDeletesThePageInView() throws Exception {
        ArrayList<File> files = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            files.add(png(new File(appDir(), "DocImage/Doc/" + i + ".png"), 8, 8, Color.CYAN));
        }
        ImagePageViewActivity viewer = Robolectric.buildActivity(ImagePageViewActivity.class,
                new Intent().putExtra("allfile", files).putExtra("pos", 1)).setup().get();
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        // Position 1 is the middle file, so share and delete below must act on files.get(1).
        assertEquals(1, pager.getCurrentItem());
        // All three pages are created and given their images, because the pager keeps the pages on
        // each side of the current one.
        waitUntil(() -> pager.getChildCount() == 3 && ((ImageView) pager.getChildAt(0)).getDrawable() != null
                && ((ImageView) pager.getChildAt(1)).getDrawable() != null && ((ImageView) pager.getChildAt(2)).getDrawable() != null);

        viewer.onShare(null);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        // The started intent is a chooser that wraps the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        // The stream is a file Uri of the page in view, not a content Uri.
        assertEquals(Uri.fromFile(files.get(1)), share.getParcelableExtra(Intent.EXTRA_STREAM));

        viewer.onDelete(null);
        // Only the page in view is removed; its neighbours stay on disk.
        assertFalse(files.get(1).exists());
        assertTrue(files.get(0).exists() && files.get(2).exists());
        assertTrue(viewer.isFinishing());
    }
}
