package com.facebook.ads;

/* Stand-in for Facebook Audience Network's build flags (an ad service): a release build. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
