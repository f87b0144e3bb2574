package com.facebook.ads;

import android.content.Context;

/* Stand-in for Facebook Audience Network's settings (an ad service). */
public class AdSettings {
    public static void turnOnSDKDebugger(Context context) {
    }
}
