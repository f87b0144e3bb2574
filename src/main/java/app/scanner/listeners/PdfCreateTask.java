/*
 * Background job that writes the document's image files, in list order, into one A4 PDF, each
 * image scaled to the page width between margins. Between files and before closing it checks the
 * interrupt flag of the activity's loadThread. Success or any exception is reported through the
 * callback on the UI thread, which also hides the progress layout; an interrupt ends the work with
 * no callback.
 */
package app.scanner.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;

import app.scanner.document.scan.util.callback.PdfCreateCallback;

import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfWriter;

import com.obmeren.document.docscanner.Activity.DocumentActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PdfCreateTask implements Runnable {
    public final DocumentActivity activity;
    public final String outputPath;
    public final ArrayList<File> files;
    public final PdfCreateCallback callback;

    public PdfCreateTask(DocumentActivity activity, String outputPath, ArrayList<File> files, PdfCreateCallback callback) {
        this.activity = activity;
        this.outputPath = outputPath;
        this.files = files;
        this.callback = callback;
    }

    @Override
    public void run() {
        // No margins are passed, so the Document keeps its default margins, which the scaling
        // below subtracts.
        Document annoyingiTextDocument = new Document(PageSize.A4);
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(outputPath);

            // The writer must be attached before open() so the pages are written to fOut.
            PdfWriter.getInstance(annoyingiTextDocument, fOut);
            annoyingiTextDocument.open();

            for (File file : files) {
                // isInterrupted does not clear the flag, so an interrupt seen here is still seen
                // by the check after the loop.
                if (activity.loadThread.isInterrupted()) break;
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                String path = file.getAbsolutePath();
                // A file that cannot be decoded yields null, and the exception ends the whole PDF
                // in the catch below, which reports the failure.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                // Each file is re-encoded as PNG bytes for iText; PNG is lossless and ignores the
                // quality value.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                byte[] byteArray = outputStream.toByteArray();
                bitmap.recycle();
                Image image = Image.getInstance(byteArray);
                // scale the image to the page width between the margins
                image.scalePercent((annoyingiTextDocument.getPageSize().getWidth() - annoyingiTextDocument.leftMargin() - annoyingiTextDocument.rightMargin() - 0.0F) / image.getWidth() * 100.0F);
                // For example, A4 is 595 points wide, so with 36-point margins the usable width is
                // 523 and a 1046-pixel-wide image is added at 50 percent.
                annoyingiTextDocument.add(image);
            }

            // When interrupted, the document is neither closed nor reported; only the finally
            // block closes the stream.
            if (!activity.loadThread.isInterrupted()) {
                annoyingiTextDocument.close();
                fOut.close();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onPdfCreated(true, outputPath);
                        activity.progressLayout.setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            Log.e("AAA", "Pdf Create Error : " + e2.getMessage());
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onPdfCreated(false, outputPath);
                    activity.progressLayout.setVisibility(View.GONE);
                }
            });
        } finally {
            // Closing again after a success does nothing; an error or an interrupt still frees
            // the file.
            try {
                if (fOut != null) fOut.close();
            } catch (IOException ignored) {
            }
        }
    }
}
