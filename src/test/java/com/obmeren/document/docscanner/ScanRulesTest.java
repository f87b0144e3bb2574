/*
 * Pins four helpers directly: the FileDateComparator order, FileUtils.scaleBitmap fitting,
 * GridSpacingDecoration offsets on a laid-out three-column grid, and the colour matrix built by
 * FilterFragment.createColorFilter.
 */
package com.obmeren.document.docscanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scan.ui.FilterFragment;
import app.scan.util.FileDateComparator;
import app.scan.util.FileUtils;
import app.scan.util.GridSpacingDecoration;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the screens rest on: folder order, fitting, grid spacing and the adjust matrix. */
public class ScanRulesTest extends AppTest {
    @Test
    public void foldersSortNewestFirstAndEqualTimesTie() throws Exception {
        File old = new File(appDir(), "old");
        File recent = new File(appDir(), "new");
        old.mkdirs();
        recent.mkdirs();
        old.setLastModified(1_000_000L);
        recent.setLastModified(2_000_000L);
        List<File> files = new ArrayList<>(Arrays.asList(old, recent));
        // The newer folder sorts first, and equal times compare as 0, so a tie keeps its order
        // under the stable List.sort.
        files.sort(new FileDateComparator());
        assertEquals(Arrays.asList(recent, old), files);
        recent.setLastModified(1_000_000L);
        assertEquals(0, new FileDateComparator().compare(old, recent));
    }

    @Test
    public void scaleBitmapFitsInsideTheBoxKeepingTheRatio() {
        Bitmap wide = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888);
        // For 2000x1000 into a 1000x400 box the factors are 0.5 and 0.4, and the smaller one gives
        // 800x400. For 100x200 the factors are 10 and 2, so the result is 200x400, which shows
        // images are scaled up as well.
        Bitmap fitted = FileUtils.scaleBitmap(null, wide, 1000, 400);
        assertEquals(800, fitted.getWidth());
        assertEquals(400, fitted.getHeight());
        Bitmap tall = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        fitted = FileUtils.scaleBitmap(null, tall, 1000, 400);
        assertEquals(200, fitted.getWidth());
        assertEquals(400, fitted.getHeight());
    }

    /**
     * Lays out a real 300x300 grid with 3 columns and 4 items so that each child has the adapter
     * position the decoration reads. Each row of the result is left, top, right and bottom.
     */
    private static int[][] offsets(boolean includeEdge) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        GridSpacingDecoration decoration = new GridSpacingDecoration(3, 30, includeEdge);
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                return 4;
            }
        });
        activity.setContentView(grid);
        // Measure and layout must run before the loop, or getChildAt has no children to return.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 300, 300);
        int[][] result = new int[4][];
        for (int i = 0; i < 4; i++) {
            Rect rect = new Rect();
            decoration.getItemOffsets(rect, grid.getChildAt(i), grid, new RecyclerView.State());
            result[i] = new int[]{rect.left, rect.top, rect.right, rect.bottom};
        }
        return result;
    }

    @Test
    public void gridSpacingWithAndWithoutEdges() {
        // With edges and a spacing of 30, column c gets left 30 - c*10 (30, 20, 10) and right
        // (c+1)*10 (10, 20, 30). Only the first row gets top 30, and every item gets bottom 30.
        assertArrayEquals(new int[][]{{30, 30, 10, 30}, {20, 30, 20, 30}, {10, 30, 30, 30}, {30, 0, 10, 30}},
                offsets(true));
        // Without edges, left is c*10 (0, 10, 20) and right is 30 - (c+1)*10 (20, 10, 0). Only
        // rows after the first get top 30, and bottom is 0.
        assertArrayEquals(new int[][]{{0, 0, 20, 0}, {10, 0, 10, 0}, {20, 0, 0, 0}, {0, 30, 20, 0}},
                offsets(false));
    }

    @Test
    public void adjustMatrixScalesByContrastAndAddsBrightness() {
        ColorMatrix matrix = new ColorMatrix();
        // The array is the 4x5 matrix in row-major order. Indexes 0 and 12 scale red and blue by
        // the contrast, index 4 adds the brightness to red, and indexes 18 and 19 leave alpha
        // unchanged.
        FilterFragment.createColorFilter(20f, 1.5f).getColorMatrix(matrix);
        float[] m = matrix.getArray();
        assertEquals(1.5f, m[0], 0f);
        assertEquals(20f, m[4], 0f);
        assertEquals(1.5f, m[12], 0f);
        assertEquals(1f, m[18], 0f);
        assertEquals(0f, m[19], 0f);
    }
}
