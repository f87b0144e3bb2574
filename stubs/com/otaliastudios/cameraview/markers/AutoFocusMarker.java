package com.otaliastudios.cameraview.markers;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

/* Stand-in for CameraView (a camera device; none here): the view drawn where focus happens. */
public interface AutoFocusMarker {
    View onAttach(Context context, ViewGroup container);

    void onAutoFocusStart(AutoFocusTrigger trigger, PointF point);

    void onAutoFocusEnd(AutoFocusTrigger trigger, boolean successful, PointF point);
}
