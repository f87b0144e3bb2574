package me.pqpo.smartcropperlib;

import android.content.Context;

/* Stand-in for SmartCropper (not served; its edge detector is native code). Without the detector
 * no edges are found, so a crop view's points cover the whole image. */
public class SmartCropper {
    public static void buildImageDetector(Context context) {
    }
}
