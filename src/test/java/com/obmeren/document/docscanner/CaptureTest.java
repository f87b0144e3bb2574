/*
 * Robolectric tests that drive CaptureActivity through a gallery pick or the capture button, then
 * check what it writes and which screen it starts. pick calls onGallery, takes the ACTION_PICK
 * intent that was started and returns a RESULT_OK reply carrying the URI, so each pick goes
 * through the activity's result handling. In document mode the activity must copy the image into
 * TmpCamera, create a CamScanner_ folder under DocImage as ScanStorage.tempFile, and open
 * MyImageScanPage. In ID-card mode it must collect a front and a back into TmpCameraIDCard before
 * opening IdCardActivity.
 */
package com.obmeren.document.docscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.graphics.Color;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;

import app.scan.util.ScanStorage;

import com.obmeren.document.docscanner.Activity.CaptureActivity;
import com.obmeren.document.docscanner.Activity.IdCardActivity;
import com.obmeren.document.docscanner.Activity.MyImageScanPage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The capture screen in document and ID-card mode. */
public class CaptureTest extends AppTest {
    private CaptureActivity capture;

    private void pick(Uri uri) {
        capture.onGallery(null);
        // getNextStartedActivity also removes the intent from the queue, so later assertions see
        // only what the result handling starts.
        Intent pick = shadowOf(capture).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void galleryPickStartsADocumentAndOpensTheScanPage() throws Exception {
        capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // A 6x4 image. Reading pixel (5,3) below takes its bottom-right corner, so the copy must
        // keep the full size.
        File picked = png(new File(appDir(), "picked.png"), 6, 4, Color.GREEN);
        pick(Uri.fromFile(picked));

        Intent scan = shadowOf(capture).getNextStartedActivity();
        assertEquals(MyImageScanPage.class.getName(), scan.getComponent().getClassName());
        File copy = new File(scan.getStringExtra("path"));
        assertEquals(new File(appDir(), "TmpCamera"), copy.getParentFile());
        assertEquals(Color.GREEN, read(copy).getPixel(5, 3));
        assertEquals(new File(appDir(), "DocImage"), ScanStorage.tempFile.getParentFile());
        // The document folder must already exist as a directory when the scan page opens.
        assertTrue(ScanStorage.tempFile.getName().startsWith("CamScanner_") && ScanStorage.tempFile.isDirectory());
    }

    @Test
    public void captureButtonHandsTheCameraFrameOnAsAPick() throws Exception {
        capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        capture.findViewById(R.id.btncapture).performClick();
        // The frame is saved asynchronously. peekNextStartedActivity leaves the intent queued so
        // the next line can take it.
        waitUntil(() -> shadowOf(capture).peekNextStartedActivity() != null);
        File frame = new File(shadowOf(capture).getNextStartedActivity().getStringExtra("path"));
        View camera = capture.findViewById(R.id.cameraView);
        // The saved frame must be as wide as the camera view on screen.
        assertEquals(camera.getWidth(), read(frame).getWidth());
    }

    @Test
    public void unresolvablePickShowsImageNotFound() {
        capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // Nothing in the test environment serves this content URI, so the activity must show a
        // toast and start nothing.
        pick(Uri.parse("content://media/external/images/media/5"));
        assertEquals("Image Not Found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(capture).getNextStartedActivity());
        // A failed pick must not set a document folder.
        assertNull(ScanStorage.tempFile);
    }

    @Test
    public void aDownloadsPickWithAPrefixedIdOpensTheImage() throws Exception {
        // Registers a documents provider under the downloads authority with the PROVIDER_INTERFACE
        // filter, so the built URI counts as a document URI.
        ProviderInfo downloads = new ProviderInfo();
        downloads.authority = "com.android.providers.downloads.documents";
        downloads.packageName = "com.android.providers.downloads";
        downloads.name = "DownloadStorageProvider";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateProvider(downloads);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForProvider(
                new ComponentName(downloads.packageName, downloads.name), new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        File picked = png(new File(appDir(), "Download/picked.png"), 6, 4, Color.GREEN);
        // The document id is "raw:" followed by the absolute path, and the activity must still
        // reach the file.
        pick(DocumentsContract.buildDocumentUri(downloads.authority, "raw:" + picked.getAbsolutePath()));

        File copy = new File(shadowOf(capture).getNextStartedActivity().getStringExtra("path"));
        assertEquals(Color.GREEN, read(copy).getPixel(5, 3));
    }

    @Test
    public void idCardModeTakesFrontThenBack() throws Exception {
        capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        capture.findViewById(R.id.btnidcard).performClick();
        // ID-card mode hides the capture button until btnmakeitnow is clicked.
        assertEquals(View.GONE, capture.captureButton.getVisibility());
        capture.findViewById(R.id.btnmakeitnow).performClick();
        assertEquals(View.VISIBLE, capture.captureButton.getVisibility());

        pick(Uri.fromFile(png(new File(appDir(), "front.png"), 4, 4, Color.RED)));
        // After the front, the prompt asks for the back and no screen starts yet.
        assertEquals("Back Side", capture.idMessage.getText().toString());
        assertNull(shadowOf(capture).getNextStartedActivity());
        Thread.sleep(1000); // page names are by the second
        pick(Uri.fromFile(png(new File(appDir(), "back.png"), 4, 4, Color.BLUE)));

        assertEquals(IdCardActivity.class.getName(), shadowOf(capture).getNextStartedActivity().getComponent().getClassName());
        // Front and back are stored as two separate files.
        assertEquals(2, new File(appDir(), "TmpCameraIDCard").list().length);
        assertTrue(ScanStorage.tempFile.isDirectory());
        // The capture screen finishes itself once IdCardActivity is started.
        assertTrue(capture.isFinishing());
    }
}
