/*
 * Lets the user adjust one image before it goes back to the host. Each button gets a small
 * listener class that calls back into this fragment, and the image is loaded with Glide after the
 * first layout pass. Until that load finishes, the progress layout stays visible and bitmap stays
 * null. Rotation replaces bitmap through RotateCropTask, while Crop and Done work on new threads
 * and return to the UI thread before calling parent.onBitmapReady. The fragment and its tasks
 * share state through public fields, so the tasks read and write bitmap, smartCrop and layProgress
 * directly.
 */
package app.scan.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.scan.callback.ScanPageHost;
import app.scan.util.ScanStorage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obmeren.document.docscanner.R;

import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * Shows one image for cropping and rotating. Crop and Done hand the result to parent through
 * static ScanStorage.bitmap.
 */
public class ImageScanFragment extends Fragment {
    /**
     * Host activity captured in onCreateView; the Glide load is bound to it.
     */
    public Context act;
    public ImageView btnBack;
    public ImageView btnCrop;
    public ImageView btnDone;
    public ImageView btnNext;
    public ImageView btnRotateL;
    public ImageView btnRotateR;
    public String imagePath;
    /**
     * Working copy of the image; RotateCropTask replaces it with each rotated version.
     */
    public Bitmap bitmap;
    public FrameLayout layImg;
    public LinearLayout layProgress;
    /**
     * Gets the finished bitmap through onBitmapReady from both the Crop path and the Done path.
     */
    public ScanPageHost parent;
    public CropImageView smartCrop;

    public ImageScanFragment(String imagePath, ScanPageHost parent) {
        this.imagePath = imagePath;
        this.parent = parent;
    }

    /**
     * Done handler, static and taking the fragment explicitly so ScanDoneClickListener can call
     * it; the bitmap itself is read in SaveBitmapTask on a new thread.
     */
    public static void saveAndFinish(ImageScanFragment owner) {
        if (owner.bitmap == null) return;
        owner.showProgress();
        new Thread(new SaveBitmapTask(owner)).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.act = getActivity();
        View root = inflater.inflate(R.layout.frag_image_scanner, container, false);
        this.btnBack = (ImageView) root.findViewById(R.id.btnback);
        this.btnNext = (ImageView) root.findViewById(R.id.btnnext);
        this.smartCrop = (CropImageView) root.findViewById(R.id.smartCrop);
        this.layProgress = (LinearLayout) root.findViewById(R.id.layprogress);
        this.btnCrop = (ImageView) root.findViewById(R.id.btncrop);
        this.btnRotateR = (ImageView) root.findViewById(R.id.btnrotater);
        this.btnRotateL = (ImageView) root.findViewById(R.id.btnrotatel);
        this.layImg = (FrameLayout) root.findViewById(R.id.layimg);
        this.btnDone = (ImageView) root.findViewById(R.id.btndone);
        this.btnBack.setOnClickListener(new ScanBackClickListener(this));
        this.btnCrop.setOnClickListener(new CropClickListener(this));
        this.btnRotateR.setOnClickListener(new RotateRightListener(this));
        this.btnRotateL.setOnClickListener(new RotateLeftClickListener(this));
        this.btnDone.setOnClickListener(new ScanDoneClickListener(this));
        this.smartCrop.setShowGuideLine(false);
        // Progress stays visible until the Glide callback below calls hideProgress, so layProgress
        // must already be found when this runs.
        showProgress();
        this.smartCrop.setLineColor(getResources().getColor(R.color.myblue));

        // Posting to layImg defers the load until the view hierarchy has been attached, after
        // onCreateView has returned root.
        this.layImg.post(new Runnable() {
            @Override
            public void run() {
                RequestBuilder<Bitmap> request = Glide.with(ImageScanFragment.this.act).asBitmap().load(ImageScanFragment.this.imagePath);
                // A CustomTarget built without a size makes Glide deliver the image at its
                // original dimensions rather than the view's size.
                request.into(new CustomTarget() {
                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        Bitmap bmp = (Bitmap) resource;
                        // Rotate, Crop and Done do nothing while this field is null, until this
                        // callback runs.
                        ImageScanFragment.this.bitmap = bmp;
                        // The same bitmap is both displayed and set as the crop source, and only
                        // then is the progress overlay removed.
                        ImageScanFragment.this.smartCrop.setImageBitmap(bmp);
                        ImageScanFragment.this.smartCrop.setImageToCrop(ImageScanFragment.this.bitmap);
                        ImageScanFragment.this.smartCrop.setEdgeMidPoints();
                        ImageScanFragment.this.hideProgress();
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
            }
        });

        return root;
    }

    /**
     * Crop handler: the crop runs on a new thread, and its result is stored in ScanStorage.bitmap
     * before the UI thread hides progress and hands that same object to parent.
     */
    public void onCrop(View view) {
        if (this.bitmap == null) return;
        showProgress();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ScanStorage.bitmap = ImageScanFragment.this.smartCrop.crop();
                ImageScanFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ImageScanFragment.this.hideProgress();
                        ImageScanFragment.this.parent.onBitmapReady(ScanStorage.bitmap);
                    }
                });
            }
        }).start();
    }

    public void hideProgress() {
        this.layProgress.setVisibility(View.GONE);
    }

    /**
     * Does nothing until bitmap is loaded, since RotateCropTask reads it directly.
     */
    public void rotate(int r) {
        if (this.bitmap == null) return;
        // Same overlay as showProgress; RotateCropTask hides it again on the UI thread once the
        // rotated image is in place.
        this.layProgress.setVisibility(View.VISIBLE);
        // Degrees pass through unchanged: the listeners send 90 for right and -90 for left.
        new Thread(new RotateCropTask(this, r)).start();
    }

    public void showProgress() {
        this.layProgress.setVisibility(View.VISIBLE);
    }
}
