/*
 * Click handler that builds a PDF from the document activity's files on a background thread and,
 * on success, opens the result in a viewer app. It picks an output path in the app's Pdf folder,
 * shows the activity's progress layout, then starts PdfCreateTask with a callback that the task
 * runs on the UI thread.
 */
package app.scanner.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import app.scan.util.FileUtils;
import app.scanner.document.scan.util.callback.PdfCreateCallback;

import com.obmeren.document.docscanner.Activity.DocumentActivity;

import java.io.File;

public class CreatePdfClickListener implements View.OnClickListener {
    public final DocumentActivity activity;

    public CreatePdfClickListener(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Context context = activity.context;
        // The result of mkdirs is ignored; if the folder cannot be made, opening the output file
        // fails in the task and the callback reports false.
        File dir = new File(FileUtils.getAppDir(context), "Pdf");
        dir.mkdirs();
        String pdfPath = dir.getAbsolutePath()
                + "/"
                + FileUtils.buildNamedImagePath(activity.context, "Pdf_", ".pdf");
        final PdfCreateCallback pdfListener = new PdfCreateCallback() {
            @Override
            public void onPdfCreated(Boolean response, String path) {
                if (response) {
                    FileUtils.showToast(activity.context, "Pdf Generated");
                    FileUtils fileUtils = new FileUtils(context);
                    MimeTypeMap map = MimeTypeMap.getSingleton();
                    // The MIME type is looked up from the text after the last dot of the path,
                    // here pdf.
                    String type = map.getMimeTypeFromExtension(pdfPath.substring(pdfPath.lastIndexOf(".") + 1, pdfPath.length()));
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(new File(pdfPath)), type);
                    // setFlags replaces any flags already on the intent rather than adding to
                    // them.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        FileUtils.showToast(context, "No handler for this type of file.");
                    }
                } else {
                    FileUtils.showToast(activity.context, "Pdf Fail");
                }
            }
        };

        // Shown before the thread starts. PdfCreateTask hides it on the UI thread once the PDF is
        // written or has failed.
        activity.progressLayout.setVisibility(View.VISIBLE);

        // The thread is kept on the activity because PdfCreateTask reads its interrupt flag
        // between pages to stop early.
        activity.loadThread = new Thread(new PdfCreateTask(
                activity,
                pdfPath,
                activity.files,
                pdfListener));
        activity.loadThread.start();
    }
}
