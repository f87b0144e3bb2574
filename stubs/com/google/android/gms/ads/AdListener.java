package com.google.android.gms.ads;

/* Stand-in for AdMob (an ad service): what an ad view reports. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
