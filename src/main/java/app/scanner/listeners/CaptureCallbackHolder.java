package app.scanner.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.camera.core.ActionCallback;
import app.scan.util.FileUtils;
import app.scan.util.ScanStorage;

import com.obmeren.document.docscanner.Activity.CaptureActivity;
import com.obmeren.document.docscanner.Activity.CaptureCameraCallback;

import java.io.File;

/**
 * Carries a CaptureCameraCallback where an ActionCallback is expected. The taken picture is saved
 * in the temporary camera folder and handed to the capture screen as a picked image.
 */
public class CaptureCallbackHolder implements ActionCallback {
    public final CaptureCameraCallback callback;

    public CaptureCallbackHolder(CaptureCameraCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        CaptureActivity activity = callback.activity;
        File picture = new File(ScanStorage.getInstance().getTmpCameraDir(activity),
                FileUtils.buildNamedImagePath(activity, "CAM_", ".png"));
        FileUtils.saveBitmap(activity, picture.getParentFile(), picture.getName(), bitmap);
        activity.onActivityResult(10, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
