package com.google.android.gms.ads;

import android.content.Context;

/* Stand-in for AdMob (an ad service): a full-screen ad. There is no ad server here, so it never
 * loads and show() has nothing to show. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String unitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
