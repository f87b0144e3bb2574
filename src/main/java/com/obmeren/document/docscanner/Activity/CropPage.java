/*
 * Loads the image named by the "path" extra into a crop view, lets the user adjust the crop or
 * rotate the picture, and on crop writes the result back over that same file as PNG. Glide loads
 * the bitmap in the background and fills croppedBitmap, which onCrop later replaces with the
 * cropped bitmap. A progress layout covers the screen while loading, rotating or saving. A
 * successful save returns RESULT_OK and closes the screen; a failed load closes it with a message.
 */
package com.obmeren.document.docscanner.Activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.scan.util.FileUtils;
import app.scanner.docs.core.base.BaseActivity;
import app.scanner.listeners.CropPageBackClickListener;
import app.scanner.listeners.RotateImageTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.obmeren.document.docscanner.R;

import java.io.File;
import java.io.FileOutputStream;

import me.pqpo.smartcropperlib.view.CropImageView;

public class CropPage extends BaseActivity {

    public CropImageView cropView;
    public ImageView rotateButton,cropButton,backButton;
    public LinearLayout progressLayout;
    public Context context = this;
    /**
     * Holds the bitmap Glide loaded until onCrop replaces it with the cropped result, which is
     * what gets written to imagePath.
     */
    public Bitmap croppedBitmap;
    /**
     * The image file is both read and overwritten: onCrop saves the crop to this same path.
     */
    public String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.crop_page);

        initScreen();

        imagePath = getIntent().getStringExtra("path");

        cropView = (CropImageView) findViewById(R.id.cropImageView);
        progressLayout = (LinearLayout) findViewById(R.id.layprogress);
        rotateButton = (ImageView)findViewById(R.id.btnrotate);
        cropButton = (ImageView)findViewById(R.id.btncrop);
        backButton = (ImageView)findViewById(R.id.btnback);
        backButton.setOnClickListener(new CropPageBackClickListener(this));
        cropView.setShowGuideLine(false);

        progressLayout.setVisibility(View.VISIBLE);

        // Disk and memory caches are both skipped, so each load reads the file as it is now, not a
        // copy cached before a crop or rotation rewrote the same path.
        RequestBuilder<Bitmap> launcher = Glide.with(this.context)
                .asBitmap()
                .load(imagePath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);

        launcher.into(new CustomTarget() {
            @Override
            public void onResourceReady(Object resource, Transition transition) {

                Bitmap bitmapResult = (Bitmap) resource;
                progressLayout.setVisibility(View.GONE);
                croppedBitmap = bitmapResult;
                cropView.setImageBitmap(croppedBitmap);
                cropView.setImageToCrop(croppedBitmap);
                cropView.setEdgeMidPoints();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                FileUtils.showToast(context,"Image can't Load");
                finish();
            }
        });
    }

    public void onCrop(View v){
        progressLayout.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                croppedBitmap = cropView.crop();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        croppedBitmap = cropView.crop();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressLayout.setVisibility(View.GONE);
                                // The old file is deleted and a PNG is written to the same path,
                                // with the old file's time, which orders the ID card's sides.
                                // PNG compression is lossless, so the quality value 100 has no
                                // effect.
                                long written = new File(imagePath).lastModified();
                                FileUtils.deleteFile(imagePath);
                                File file = new File(imagePath);
                                try {
                                    File outFile = new File(file.getAbsolutePath());
                                    // The stream is closed in the finally block even when compress
                                    // throws; a failure to open or write the file lands in the
                                    // catch below.
                                    FileOutputStream stream = new FileOutputStream(outFile);
                                    try {
                                        croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                        stream.flush();
                                    } finally {
                                        stream.close();
                                    }
                                    outFile.setLastModified(written);
                                    // The media scanner is told about the rewritten file, so apps
                                    // that list media see the new content.
                                    MediaScannerConnection.scanFile(context, new String[]{outFile.getAbsolutePath()}, null, null);
                                } catch (Exception e) {
                                    // The screen stays open with the crop, so it can be written
                                    // again.
                                    FileUtils.showToast(context, "Image can't Save");
                                    return;
                                }
                                progressLayout.setVisibility(View.GONE);

                                // RESULT_OK tells the screen that started this one that the file
                                // at imagePath has been replaced.
                                setResult(Activity.RESULT_OK);
                                finish();
                                afterNavigation();
                            }
                        });
                    }
                });
            }
        }).start();
    }

    public void onRotate(View v){
        // Each tap turns the image by -90 degrees; the work runs in RotateImageTask on a new
        // thread, after the progress layout is shown.
        rotateImage(-90);
    }

    public void rotateImage(int degrees) {
        progressLayout.setVisibility(View.VISIBLE);
        new Thread(new RotateImageTask(this,degrees)).start();
    }

    /**
     * Takes a View so it can serve as a click handler; calling it has no effect.
     */
    public void onNothing(View v){}

}
