/*
 * Process-wide holder for capture state. Static fields carry the capture mode, a temp file and the
 * last page bitmap between screens, and a lazily created singleton hands out working folders under
 * FileUtils.getAppDir.
 */
package app.scan.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class ScanStorage {
    /** The capture screen's mode: 1 a document, 2 an ID card. */
    public static int captureMode = 1;
    public static File tempFile;
    public static ScanStorage instance;
    // Last cropped page, handed over to the scan page
    public static Bitmap bitmap;

    /**
     * The method and the inner block both lock ScanStorage.class, so concurrent first calls still
     * create a single instance.
     */
    public static synchronized ScanStorage getInstance() {
        ScanStorage scanStorage;
        synchronized (ScanStorage.class) {
            if (instance == null) {
                instance = new ScanStorage();
            }
            scanStorage = instance;
        }
        return scanStorage;
    }

    /**
     * Each folder getter calls mkdirs every time, and mkdirs leaves an existing folder as it is.
     */
    public File getDocImageDir(Context context) {
        File dir = new File(FileUtils.getAppDir(context), "DocImage");
        dir.mkdirs();
        return dir;
    }

    public File getIdCardTmpDir(Context context) {
        File dir = new File(FileUtils.getAppDir(context), "TmpCameraIDCard");
        dir.mkdirs();
        return dir;
    }

    public File getTmpCameraDir(Context context) {
        File dir = new File(FileUtils.getAppDir(context), "TmpCamera");
        dir.mkdirs();
        return dir;
    }
}
