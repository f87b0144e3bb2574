/*
 * Hosts the scan flow for the image named by the "path" extra. An ImageScanFragment is shown
 * first. When it hands back a bitmap through ScanPageHost, a FilterFragment for that bitmap is
 * added on top and pushed to the back stack. A back press also deletes the temp camera folder. On
 * destroy, the shared tempFile folder is removed if it is empty.
 */
package com.obmeren.document.docscanner.Activity;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.scan.ui.FilterFragment;
import app.scan.ui.ImageScanFragment;
import app.scan.util.FileUtils;
import app.scan.util.ScanStorage;
import app.scan.callback.ScanPageHost;
import app.scanner.docs.core.base.BaseActivity;

import com.obmeren.document.docscanner.R;

public class MyImageScanPage extends BaseActivity {
public Context context=this;
public FrameLayout fragmentLayout;
public FragmentTransaction fragmentTransaction;
    public String path;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragments hold this page's callback and bitmap, which no saved state can carry, so a
        // re-created page starts again from its "path" image instead of re-creating them.
        super.onCreate(null);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.my_image_scan_page);
        path = getIntent().getStringExtra("path");
        loadInterstitialAd();
        fragmentLayout=findViewById(R.id.layfragment);
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        ImageScanFragment scanFragment = new ImageScanFragment(path, new ScanPageHost() {

        @Override
        public void onBitmapReady(Bitmap bitmap) {
            // A FragmentTransaction can be committed only once, and the one from onCreate is
            // already spent, so a new one is begun.
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // With the FilterFragment on the back stack, Back pops it and returns to the scan
            // fragment instead of closing the page.
            fragmentTransaction.addToBackStack("back");
            fragmentTransaction.add(fragmentLayout.getId(), new FilterFragment(bitmap), null);
                fragmentTransaction.commit();
                showInterstitialAd();
            }

        });
        fragmentTransaction.add(fragmentLayout.getId(), scanFragment,null);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after every back press, including one that only pops the FilterFragment, so
        // the camera temp folder is cleared each time.
        FileUtils.deleteRecursively(ScanStorage.getInstance().getTmpCameraDir(context));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // list() is null when the folder does not exist, and the folder is removed only when it
        // has no entries, so saved pages survive.
        if (ScanStorage.tempFile.list()!=null){
            if (ScanStorage.tempFile.list().length<=0)
            {
                FileUtils.deleteRecursively(ScanStorage.tempFile);
            }
        }

    }
}
