/*
 * Selection callback for the main screen: it hands the chosen file to the document screen through
 * a static field in ScanStorage, starts that screen, then lets the main activity run its
 * afterNavigation step.
 */
package app.scanner.listeners;

import android.content.Intent;

import app.scan.util.ScanStorage;
import app.scan.util.callback.FileSelectedCallback;

import com.obmeren.document.docscanner.Activity.DocumentActivity;
import com.obmeren.document.docscanner.Activity.MainActivity;

import java.io.File;

public class MainFileSelectedListener implements FileSelectedCallback {
    public final MainActivity activity;

    public MainFileSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, Object o) {
        ScanStorage.tempFile = (File) o;
        activity.startActivity(new Intent(activity.context, DocumentActivity.class));
        activity.afterNavigation();
    }
}
