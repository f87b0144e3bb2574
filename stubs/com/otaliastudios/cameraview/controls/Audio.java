package com.otaliastudios.cameraview.controls;

/* Stand-in for CameraView (a camera device; none here): whether video records sound. */
public enum Audio {
    OFF, ON
}
