/*
 * Click handler that shares all of the document activity's files at once through a SEND_MULTIPLE
 * intent with an image MIME type, a subject line and the files as file URIs in the stream extra.
 */
package app.scanner.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.scan.util.FileUtils;

import com.obmeren.document.docscanner.Activity.DocumentActivity;

import java.io.File;
import java.util.ArrayList;

public class ShareFilesClickListener implements View.OnClickListener {
    public final DocumentActivity activity;

    public ShareFilesClickListener(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Context context = activity.context;
        ArrayList<File> files = activity.files;
        FileUtils fileUtils = new FileUtils(context);
        Intent shareIntent = new Intent();
        // The action and extra names are spelled out as strings equal to
        // Intent.ACTION_SEND_MULTIPLE, EXTRA_SUBJECT and EXTRA_STREAM.
        shareIntent.setAction("android.intent.action.SEND_MULTIPLE");
        String shareBody = "Here are some files.";
        shareIntent.putExtra("android.intent.extra.SUBJECT", shareBody);
        shareIntent.setType("image/*");
        // One URI per file, in list order; an empty file list still sends the intent with an empty
        // stream list.
        ArrayList<Uri> imageUris  = new ArrayList();
        for(File file : files) {
            imageUris.add(Uri.fromFile(file));
        }
        shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", imageUris);
        context.startActivity(shareIntent);
    }
}
