package com.otaliastudios.cameraview.markers;

/* Stand-in for CameraView (a camera device; none here): what started an autofocus. */
public enum AutoFocusTrigger {
    GESTURE, METHOD
}
