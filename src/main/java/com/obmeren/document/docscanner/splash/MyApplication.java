package com.obmeren.document.docscanner.splash;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.common.ads.support.core.AdInitListener;
import b.f.g2;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BuildConfig;

import me.pqpo.smartcropperlib.SmartCropper;

public class MyApplication extends Application {


    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Runs once per process before any activity: ads SDK, crop detector, then notification setup.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);
        // The second initialization, with a listener, runs only if the first call has not
        // completed yet.
        if (!AudienceNetworkAds.isInitialized(this)) {
            // This BuildConfig is the ads library's own class, not the app's, so this flag follows
            // that library.
            if (BuildConfig.DEBUG) {
                AdSettings.turnOnSDKDebugger(this);
            }

            AudienceNetworkAds
                    .buildInitSettings( this)
                    .withInitListener(new AdInitListener())
                    .initialize();
        }

        SmartCropper.buildImageDetector(this);

        g2.g oneSignalBuilder = g2.J(this);
        oneSignalBuilder.e = false;
        g2.s notificationType = g2.s.Notification;
        oneSignalBuilder.i = false;
        oneSignalBuilder.j = notificationType;
        oneSignalBuilder.g = true;
        oneSignalBuilder.h = true;
        g2.g existing = g2.M;
        // When the previous g2.M has i set, its j replaces the Notification value chosen above.
        if (existing.i) {
            oneSignalBuilder.j = existing.j;
        }
        g2.M = oneSignalBuilder;
        Context appContext = oneSignalBuilder.a;
        // The builder's context reference is cleared once it has been taken for the call below.
        oneSignalBuilder.a = null;
        try {
            ApplicationInfo info = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            String projectNumber = bundle.getString("onesignal_google_project_number");
            // Only values longer than four characters lose their first four, so "abcd1234" becomes
            // "1234".
            if (projectNumber != null && projectNumber.length() > 4) {
                projectNumber = projectNumber.substring(4);
            }
            String appId = bundle.getString("onesignal_app_id");
            g2.w(appContext, projectNumber, appId, g2.M.b_4, g2.M.c);
        } catch (Throwable t) {
            t.printStackTrace();
        }


    }


}
