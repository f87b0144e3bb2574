package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.markers.AutoFocusMarker;
import com.otaliastudios.cameraview.markers.AutoFocusTrigger;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for CameraView (a camera device; none here). Its picture is a plain grey frame of the
 * view's size, handed to every listener on the main thread. */
public class CameraView extends FrameLayout {
    private final List<CameraListener> listeners = new ArrayList<>();
    private AutoFocusMarker marker;
    private View markerView;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    /** Focus here is immediate, so there is nothing to reset. */
    public void setAutoFocusResetDelay(long delay) {
    }

    /** No video is recorded here. */
    public void setAudio(Audio audio) {
    }

    /** No shutter sound is played here. */
    public void setPlaySounds(boolean playSounds) {
    }

    /** Attaches the marker's view, in place of an earlier marker's. */
    public void setAutoFocusMarker(AutoFocusMarker marker) {
        if (markerView != null) {
            removeView(markerView);
        }
        this.marker = marker;
        markerView = marker == null ? null : marker.onAttach(getContext(), this);
        if (markerView != null) {
            addView(markerView);
        }
    }

    /** Focuses at once at the point: the marker sees the start and a successful end. */
    public void startAutoFocus(float x, float y) {
        if (marker != null) {
            PointF point = new PointF(x, y);
            marker.onAutoFocusStart(AutoFocusTrigger.METHOD, point);
            marker.onAutoFocusEnd(AutoFocusTrigger.METHOD, true, point);
        }
    }

    /** There is no device to open or close. */
    public void open() {
    }

    public void close() {
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void takePictureSnapshot() {
        Bitmap frame = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                listener.onPictureTaken(new PictureResult(frame));
            }
        });
    }
}
