/*
 * Shows two images from the ID card temp folder as the front and back of a card and saves the
 * on-screen layout of both as one PNG. onCreate picks frontPath and backPath once. onResume
 * reloads them into the two ImageViews on every return, with Glide's caches bypassed. Tapping
 * either image or the back button goes to a listener built with this activity. onPdf renders
 * layoutScroll to a bitmap and saves it off the main thread under the next free number in the
 * shared ScanStorage.tempFile folder. It then reports the result on the UI thread, where a set
 * croppedPath closes the screen.
 */
package com.obmeren.document.docscanner.Activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.scanner.listeners.IdCardBackClickListener;
import app.scanner.listeners.IdCardBackCropClickListener;
import app.scanner.listeners.IdCardFrontCropClickListener;
import app.scan.util.FileDateComparator;
import app.scan.util.FileUtils;
import app.scan.util.ScanStorage;
import app.scanner.docs.core.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obmeren.document.docscanner.R;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

public class IdCardActivity extends BaseActivity {
    public Context context=this;
    public LinearLayout layoutContent,layoutProgress;
    public LinearLayout layoutScroll;
    public ImageView frontImage,backImage,backButton;
    public String frontPath,backPath,croppedPath;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_id_card);
        loadInterstitialAd();
        LinearLayout adLayout=findViewById(R.id.adLayout);
        loadBannerAd(findViewById(R.id.adMobView), adLayout);
        layoutScroll=findViewById(R.id.layscroll);
        layoutContent=findViewById(R.id.lt);
        frontImage=findViewById(R.id.imgfront);
        backImage=findViewById(R.id.imgback);
        layoutProgress=findViewById(R.id.layprogress);
        backButton=findViewById(R.id.btnback);
        backButton.setOnClickListener(new IdCardBackClickListener(this));
        frontImage.setOnClickListener(new IdCardFrontCropClickListener(this));
        backImage.setOnClickListener(new IdCardBackCropClickListener(this));
        File file= ScanStorage.getInstance().getIdCardTmpDir(context);
        // The ID card temp dir must hold at least two files. The side taken first becomes the front
        // and the next the back. With fewer, the index throws and the screen does not open.
        File[] sides=file.listFiles();
        // The sort runs in the reverse of FileDateComparator's order, so index 0 is the file that
        // comparator puts last.
        Arrays.sort(sides, Collections.reverseOrder(new FileDateComparator()));
        frontPath=sides[0].getAbsolutePath();
        backPath=sides[1].getAbsolutePath();

    }
    public void onPdf(View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The whole scroll layout becomes one bitmap, so the saved image holds exactly
                // what that layout shows.
                Bitmap bp= FileUtils.captureView(layoutScroll);
                String[]fil;
                String name;
                // The next name starts at one more than the folder's entry count. With 3 entries
                // the first try is "4.png". A null listing, as for a missing folder, counts as 0
                // and gives "1.png".
                fil=ScanStorage.tempFile.list();
                int num;
                if (fil==null){
                    num=0;
                }
                else {
                    num=fil.length;
                }
                int i=num+1;
                name=num+1+".png";

                // take the first numbered file name that is not used yet
                File myfile=new File(ScanStorage.tempFile,name);
                // If "4.png" is already taken, 5, 6 and so on are tried until a name is free. This
                // can happen when earlier numbers were deleted.
                while (myfile.exists())
                {
                    i=i+1;
                    name=i+".png";
                    myfile=new File(ScanStorage.tempFile,name);
                }
                if (bp!=null) {
                    croppedPath = FileUtils.saveBitmap(context, ScanStorage.tempFile, name, bp);
                }
                // Toasts, finish and view visibility must run on the main thread, so the result is
                // posted back there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (croppedPath!=null)
                        {
                            FileUtils.showToast(context,"Image Cropped Succesfully");
                            finish();
                            showInterstitialAd();
                        }else
                        {
                            FileUtils.showToast(context,"Image Cropped Fail");
                        }
                        // The progress panel is hidden after both success and failure.
                        layoutProgress.setVisibility(View.GONE);
                    }
                });
            }
        }).start();
    }

    public void onNothing(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipping the disk and memory caches makes an image rewritten at the same path show its
        // new pixels, not a cached copy.
        Glide.with(context).load(frontPath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(frontImage);
        Glide.with(context).load(backPath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(backImage);
    }
}
