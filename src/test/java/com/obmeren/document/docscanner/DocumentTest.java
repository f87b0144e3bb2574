/*
 * Robolectric tests of DocumentActivity over a document folder held in ScanStorage.tempFile. open
 * writes two pages, a red 40x60 and a blue 60x40, into DocImage/CamScanner_1 before building the
 * activity, because the activity reads that folder's pages as it starts. The tests follow a tap on
 * a grid cell to the viewer, Share to ACTION_SEND_MULTIPLE, the PDF button to an ACTION_VIEW of
 * the written file, and Add to the capture screen. They also check that a blocked PDF path ends in
 * a toast, that pages keep the order they were written, and that Back stops a PDF in progress.
 */
package com.obmeren.document.docscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.scan.util.ScanStorage;
import app.scanner.listeners.PdfCreateTask;

import com.lowagie.text.pdf.PdfReader;
import com.obmeren.document.docscanner.Activity.CaptureActivity;
import com.obmeren.document.docscanner.Activity.DocumentActivity;
import com.obmeren.document.docscanner.Activity.ImagePageViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The document page's grid, viewer, share, PDF and add page. */
public class DocumentTest extends AppTest {
    private DocumentActivity open() throws Exception {
        ScanStorage.tempFile = new File(appDir(), "DocImage/CamScanner_1");
        png(new File(ScanStorage.tempFile, "1.png"), 40, 60, Color.RED);
        png(new File(ScanStorage.tempFile, "2.png"), 60, 40, Color.BLUE);
        return Robolectric.buildActivity(DocumentActivity.class).setup().get();
    }

    @Test
    public void gridViewerShareAllPdfAndAddPage() throws Exception {
        DocumentActivity document = open();
        RecyclerView grid = document.findViewById(R.id.recyclerView);
        // The grid binds its cells asynchronously, so the test waits until both pages are shown.
        waitUntil(() -> grid.getChildCount() == 2);
        grid.getChildAt(1).findViewById(R.id.layimg).performClick();
        Intent viewer = shadowOf(document).getNextStartedActivity();
        assertEquals(ImagePageViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The second cell must open the viewer at index 1 and pass the whole page list.
        assertEquals(1, viewer.getIntExtra("pos", -1));
        assertEquals(document.files, viewer.getSerializableExtra("allfile"));

        document.findViewById(R.id.btnshare).performClick();
        Intent share = shadowOf(document).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // Both pages go out in one share intent.
        assertEquals(2, share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        document.findViewById(R.id.btnpdf).performClick();
        // The PDF is written in the background, so the test waits until the viewer intent has been
        // started.
        waitUntil(() -> shadowOf(document).peekNextStartedActivity() != null);
        Intent pdf = shadowOf(document).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        PdfReader reader = new PdfReader(pdf.getData().getPath());
        // Reading the written file back shows one PDF page per image.
        assertEquals(2, reader.getNumberOfPages());
        // The progress overlay must be hidden again once the PDF is done.
        assertEquals(View.GONE, document.progressLayout.getVisibility());

        document.onAdd(null);
        assertEquals(CaptureActivity.class.getName(), shadowOf(document).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPdfThatCannotBeWrittenEndsWithPdfFail() throws Exception {
        DocumentActivity document = open();
        // A plain file at appDir/Pdf blocks the path the PDF goes into, so writing fails.
        new File(appDir(), "Pdf").createNewFile();
        document.findViewById(R.id.btnpdf).performClick();
        waitUntil(() -> document.progressLayout.getVisibility() == View.GONE);
        assertEquals("Pdf Fail", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(document).getNextStartedActivity());
    }

    @Test
    public void pagesStandInTheOrderTheyWereWritten() throws Exception {
        ScanStorage.tempFile = new File(appDir(), "DocImage/CamScanner_1");
        List<String> written = new ArrayList<>();
        for (int i = 1; i <= 11; i++) {
            // Timestamps one second apart make the write order 1 to 11, while sorting by name
            // would put 10.png and 11.png before 2.png.
            png(new File(ScanStorage.tempFile, i + ".png"), 2, 2, Color.RED).setLastModified(1_000_000_000_000L + i * 1000L);
            written.add(i + ".png");
        }
        DocumentActivity document = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        assertEquals(written, document.files.stream().map(File::getName).collect(Collectors.toList()));
    }

    @Test
    public void backInterruptsAPdfInProgress() throws Exception {
        DocumentActivity document = open();
        File pdf = new File(appDir(), "interrupted.pdf");
        // With loadThread set to the test's own thread, onBackPressed interrupts this thread, and
        // the task run below sees that interrupt.
        document.loadThread = Thread.currentThread();
        document.onBackPressed();
        try {
            // If the task finished normally, the callback would store the path as the overlay's
            // tag; the null tag checked below shows it did not report back.
            new PdfCreateTask(document, pdf.getPath(), new ArrayList<>(document.files),
                    (ok, path) -> document.progressLayout.setTag(path)).run();
        } finally {
            // Clears the interrupt flag so it cannot spill into later code on this thread.
            Thread.interrupted();
        }
        // One idle pass of the looper runs anything the task posted before the checks.
        waitUntil(() -> true);
        assertTrue(document.isFinishing());
        assertNull(document.progressLayout.getTag());
        assertNull(shadowOf(document).getNextStartedActivity());
    }
}
