/*
 * Abstract Robolectric base for the app's screen tests. Before each test it resets the static
 * state that screens share between instances: the ScanStorage fields, BaseActivity's navigation
 * counter and Splash_Activity.adConfig. This keeps one test's leftovers out of the next, and Glide
 * is torn down after each test. The helpers write and read PNGs under the app's external folder
 * and poll the main looper until an asynchronous condition holds.
 */
package com.obmeren.document.docscanner;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import app.common.ads.support.core.model.AdConfig;
import app.scan.util.ScanStorage;
import app.scanner.docs.core.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.obmeren.document.docscanner.splash.Splash_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** Base of the app's tests: fresh shared state, and the files and waiting the screens need. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void resetSharedState() {
        ScanStorage.tempFile = null;
        ScanStorage.captureMode = 1;
        ScanStorage.bitmap = null;
        BaseActivity.navigationCount = 0;
        // A fresh AdConfig has isAdmobEnable 0 and adGap 0, so BaseActivity loads no ads, shows no
        // interstitial and finds no null static.
        Splash_Activity.adConfig = new AdConfig();
    }

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    /** Writes a solid PNG of the size and colour. */
    public static File png(File file, int width, int height, int color) throws Exception {
        // Creates missing folders so tests can write into nested paths such as
        // TmpCameraIDCard/TMP_1.png.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static Bitmap read(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /** Runs the main looper, letting worker threads and Glide work, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 rounds with 10 ms sleeps, about ten seconds plus idling time, before the test
        // fails.
        for (int i = 0; i < 1000; i++) {
            // Tasks that worker threads post to the main thread run only when the looper is idled,
            // so sleeping alone would never let them finish.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not reached");
    }

    /**
     * A folder named after the app_name string under external storage, where the screens under
     * test write their files.
     */
    public static File appDir() {
        return new File(android.os.Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
