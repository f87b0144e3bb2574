/*
 * Shows a live camera preview with tap-to-focus and lets the user take a picture or pick one from
 * the gallery, in document mode or two-side ID card mode as set in the static
 * ScanStorage.captureMode. Shots are delivered to the registered CaptureCameraCallback. Gallery
 * picks come back in onActivityResult, which turns the returned uri into a file path, copies the
 * image into a temporary folder and opens the next screen. Other screens share this state through
 * ScanStorage: the mode, and tempFile, the document folder that onActivityResult creates if it is
 * still null. The camera is opened in onResume and closed in onPause.
 */
package com.obmeren.document.docscanner.Activity;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.scan.util.FileUtils;
import app.scan.util.ScanStorage;
import app.scanner.docs.core.base.BaseActivity;
import app.scanner.listeners.CaptureBackClickListener;
import app.scanner.listeners.CaptureCancelClickListener;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.markers.AutoFocusMarker;
import com.otaliastudios.cameraview.markers.AutoFocusTrigger;
import com.obmeren.document.docscanner.R;

import java.io.File;

/**
 * Camera capture screen with two modes, chosen by ScanStorage.captureMode. Mode 1 (document) sends
 * one picked image to MyImageScanPage. Mode 2 (ID card) collects two pages, then opens
 * IdCardActivity.
 */
public class CaptureActivity extends BaseActivity {

    public ImageView cancelButton,captureButton,galleryButton;
    public TextView docButton,idCardButton,makeItNowButton;
    public RelativeLayout idSuggestLayout;
    public LinearLayout progressLayout;
    public LinearLayout idPreviewLayout;
    public View idIndicator,docIndicator;
    public CameraView cameraView;
    public TextView idMessage;
    /**
     * Refers to the activity itself; the focus marker reads it as CaptureActivity.this.context
     * because inside onAttach a bare context would be that method's own parameter.
     */
    public Context context = this;
    /**
     * Number of ID card sides already copied for the current card: 0 before the front, 1 after it;
     * reaching 2 opens the next screen and sets it back to 0.
     */
    public int pageCount = 0;
    /**
     * Marker view inflated on the first onAttach and reused afterwards; the focus callbacks show
     * or hide its img child and do nothing while it is still null.
     */
    public View focusView;

    /**
     * Set just before the picker opens and cleared at the end of the next onResume, so exactly
     * that one resume skips clearing the temporary camera folder.
     */
    public boolean pickingFromGallery = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_capture);

        initScreen();

        cancelButton = (ImageView)findViewById(R.id.btncancel);
        cameraView = (CameraView)findViewById(R.id.cameraView);
        progressLayout = (LinearLayout) findViewById(R.id.layprogress);
        captureButton = (ImageView)findViewById(R.id.btncapture);
        galleryButton = (ImageView)findViewById(R.id.btngallery);
        docButton = (TextView) findViewById(R.id.btndoc);
        idCardButton = (TextView) findViewById(R.id.btnidcard);
        idSuggestLayout = (RelativeLayout) findViewById(R.id.layidsuggest);
        idPreviewLayout = (LinearLayout) findViewById(R.id.layidpreview);
        makeItNowButton = (TextView) findViewById(R.id.btnmakeitnow);
        idMessage = (TextView) findViewById(R.id.setidmsg);
        idIndicator = findViewById(R.id.v1);
        docIndicator = findViewById(R.id.v2);

        cancelButton.setOnClickListener(new CaptureBackClickListener(this));

        cameraView.setAutoFocusResetDelay(500);
        makeItNowButton.setOnClickListener(new CaptureCancelClickListener(this));
        cameraView.setAudio(Audio.OFF);
        cameraView.setPlaySounds(false);

        // Autofocus
        AutoFocusMarker focusMarker = new AutoFocusMarker() {
            @Override
            public void onAutoFocusEnd(AutoFocusTrigger type, boolean success, PointF point) {
                Log.e("AAA", "End");
                if (focusView != null) {
                    ImageView img = (ImageView) focusView.findViewById(R.id.img);
                    img.setVisibility(View.GONE);
                }
            }

            @Override
            public View onAttach(Context context, ViewGroup parent) {
                if (focusView == null) focusView = LayoutInflater.from(CaptureActivity.this.context).inflate(R.layout.camera_focus, parent, false);
                FileUtils.setViewSize(CaptureActivity.this.context, (ImageView) focusView.findViewById(R.id.img), 100, true);
                return focusView;
            }

            @Override
            public void onAutoFocusStart(AutoFocusTrigger type, PointF point) {
                Log.e("AAA", "Start");
                if (focusView != null) {
                    ImageView img = (ImageView) focusView.findViewById(R.id.img);
                    FileUtils.setViewSize(CaptureActivity.this.context, img, 100, true);
                    img.setVisibility(View.VISIBLE);
                }
            }
        };

        cameraView.setAutoFocusMarker(focusMarker);
        cameraView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the finger lifting starts a focus, so a tap focuses once, at the point
                // where the finger leaves the screen.
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // Points on or beyond the view's edges are ignored: for a view 1080 wide, x must
                // lie strictly between 0 and 1080.
                if (x >= cameraView.getWidth() || x <= 0 || y >= cameraView.getHeight() || y <= 0) {
                    return false;
                }
                cameraView.startAutoFocus(x, y);
                focusMarker.onAutoFocusEnd(AutoFocusTrigger.GESTURE, true, new PointF(x, y));
                cameraView.setAutoFocusMarker(focusMarker);
                // Returning false leaves the event unconsumed, so the camera view's own touch
                // handling still receives it.
                return false;
            }
        });

        // Posted so it runs after onCreate returns, once the view has been laid out; read during
        // onCreate, getWidth and getHeight would still be 0 and the focus point would be the
        // corner.
        cameraView.post(new Runnable() {
            @Override
            public void run() {
                cameraView.setAutoFocusResetDelay(0);
                cameraView.startAutoFocus(cameraView.getWidth() / 2, cameraView.getHeight() / 2);
            }
        });

        // Autofocus

        cameraView.addCameraListener(new CaptureCameraCallback(this));
        // Every visit starts in document mode, even if an earlier visit left the static mode at 2,
        // with the capture, gallery and cancel buttons shown.
        resetCaptureView();
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraView.open();

        // On return from the gallery, onActivityResult runs before this onResume and may just have
        // copied the picked image into the temporary camera folder; the flag keeps that copy from
        // being deleted here. Every other resume empties the folder.
        if(!pickingFromGallery){
            FileUtils.deleteRecursively(ScanStorage.getInstance().getTmpCameraDir(context));
        }
        pickingFromGallery = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        cameraView.close();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onCapture(View view) {
        // The picture is not returned here; it arrives later in
        // CaptureCameraCallback.onPictureTaken, the listener added in onCreate.
        cameraView.takePictureSnapshot();
    }

    public void onGallery(View v){
        pickingFromGallery = true;
        Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        i.setType("image/*");
        startActivityForResult(i, 10);
    }

    public void onDoc(View v){
        ScanStorage.captureMode = 1;
        docButton.setTextColor(getResources().getColor(R.color.colorselect));
        idCardButton.setTextColor(getResources().getColor(R.color.colornonselect));
        docIndicator.setVisibility(View.VISIBLE);
        idIndicator.setVisibility(View.INVISIBLE);
        // resetCaptureView sets the mode to 1 again and brings back the capture, gallery and
        // cancel buttons that onIdCard hid.
        resetCaptureView();
    }

    public void onIdCard(View v){
        // A second tap while already in ID mode returns here, so pageCount is not reset to 0
        // halfway through a card.
        if(ScanStorage.captureMode ==2)return;
        ScanStorage.captureMode = 2;
        idCardButton.setTextColor(getResources().getColor(R.color.colorselect));
        docButton.setTextColor(getResources().getColor(R.color.colornonselect));
        idIndicator.setVisibility(View.VISIBLE);
        docIndicator.setVisibility(View.INVISIBLE);
        idSuggestLayout.setVisibility(View.VISIBLE);
        idPreviewLayout.setVisibility(View.VISIBLE);
        captureButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        galleryButton.setVisibility(View.GONE);
        idMessage.setText("Front Side");
        pageCount = 0;
    }

    public void resetCaptureView(){
        ScanStorage.captureMode = 1;
        idSuggestLayout.setVisibility(View.GONE);
        captureButton.setVisibility(View.VISIBLE);
        galleryButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);
        // Anything other than a completed pick with request code 10 is ignored, including a
        // cancelled pick.
        if(req == 10 && res == RESULT_OK && data != null){
            Uri uri = data.getData();
            Uri contentUri = null;
            String realPath = null;
            // Resolve the picked uri to a file path
            if (DocumentsContract.isDocumentUri(this.context, uri)) {
                if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    // Only the primary volume is mapped: "primary:DCIM/a.jpg" becomes the external
                    // storage root plus "/DCIM/a.jpg", and ids for other volumes leave realPath
                    // null.
                    if ("primary".equalsIgnoreCase(split[0])) {
                        realPath = Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                }
                else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    String id = DocumentsContract.getDocumentId(uri);
                    // Recent platforms prefix the id: "raw:" holds the file's path and "msf:" a
                    // media store id; older ones give the download's number.
                    if (id.startsWith("raw:")) {
                        realPath = id.substring(4);
                    } else if (id.startsWith("msf:")) {
                        realPath = FileUtils.getRealPath(this.context, MediaStore.Files.getContentUri("external"), "_id=?", new String[]{id.substring(4)});
                    } else {
                        realPath = FileUtils.getRealPath(this.context,
                                ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id)), null, null);
                    }
                }
                else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    String type = split[0];
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    realPath = FileUtils.getRealPath(this.context, contentUri, "_id=?", new String[]{split[1]});
                }
            }
            else if ("content".equalsIgnoreCase(uri.getScheme()))
                realPath = FileUtils.getRealPath(this.context, uri, null, null);
            else if ("file".equalsIgnoreCase(uri.getScheme()))
                realPath = uri.getPath();

            if(realPath==null){
                FileUtils.showToast(this.context,"Image Not Found");
                return;
            }
            progressLayout.setVisibility(View.VISIBLE);

            try{
                File imageFile = null;
                if(ScanStorage.captureMode==1){
                    imageFile = new File(ScanStorage.getInstance().getTmpCameraDir(context), FileUtils.buildNamedImagePath(this.context,"TMP_", ".png"));
                }
                else{
                    File tmpImagePath = ScanStorage.getInstance().getIdCardTmpDir(this.context);
                    // On the first side the card folder is deleted with everything in it before
                    // this side is added, so images from an earlier unfinished card don't mix with
                    // the new one; the folder is then fetched again.
                    if( pageCount == 0)
                    {
                        FileUtils.deleteRecursively(tmpImagePath);
                        tmpImagePath = ScanStorage.getInstance().getIdCardTmpDir(this.context);
                    }
                    imageFile = new File(tmpImagePath,FileUtils.buildNamedImagePath(this.context,"TMP_", ".png") );
                }

                FileUtils.copyFile(new File(realPath),imageFile);
                 progressLayout.setVisibility(View.GONE);
                if(ScanStorage.captureMode ==1)
                {
                    // The document folder is made only while ScanStorage.tempFile is still null,
                    // so later pages go into the same document; it sits in the document image
                    // directory under a timestamped name starting with CamScanner_.
                    if(ScanStorage.tempFile==null) {
                        ScanStorage.tempFile = ScanStorage.getInstance().getDocImageDir(context);
                        ScanStorage.tempFile = new File(ScanStorage.tempFile, FileUtils.buildTimestampedName(this.context, "CamScanner_"));
                        ScanStorage.tempFile.mkdirs();
                    }
                    startActivity(new Intent(this.context, MyImageScanPage.class).putExtra("path",imageFile.getAbsolutePath()));
                    afterNavigation();
                }
                else{
                    // Trace: the first pick takes pageCount from 0 to 1 and asks for the back
                    // side; the second takes it to 2, opens IdCardActivity, sets it back to 0 and
                    // closes this screen.
                    pageCount++;
                    if(pageCount==1)
                        idMessage.setText("Back Side");
                    if(pageCount>=2){
                        if(ScanStorage.tempFile==null) {
                            ScanStorage.tempFile = ScanStorage.getInstance().getDocImageDir(context);
                            ScanStorage.tempFile = new File(ScanStorage.tempFile, FileUtils.buildTimestampedName(this.context, "CamScanner_"));
                            ScanStorage.tempFile.mkdirs();
                        }
                        startActivity(new Intent(context, IdCardActivity.class));
                        pageCount = 0;
                        afterNavigation();
                        finish();
                    }
                }
            }
            catch (Exception e){
                // A failed copy leaves pageCount unchanged, so the same side can be picked again.
                e.printStackTrace();
                FileUtils.showToast(this.context,"File Copy Issue Select Another File");
                progressLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Has the signature of a click handler and does nothing when called.
     */
    public void onNothing(View v){}
}
