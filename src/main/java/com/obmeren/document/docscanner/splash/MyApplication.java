/*
 * Runs once at process start. It initializes the Audience Network ad SDK, builds the SmartCropper
 * image detector and starts OneSignal push notifications. For OneSignal, an init builder's fields
 * are filled in directly and the builder is installed as OneSignal.mInitBuilder. The project
 * number and app id are then read from the manifest meta-data and passed to OneSignal.init
 * together with the handlers stored on that builder. Any failure in that last step is printed and
 * otherwise ignored.
 */
package com.obmeren.document.docscanner.splash;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.common.ads.support.core.AdInitListener;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BuildConfig;
import com.onesignal.OneSignal;

import me.pqpo.smartcropperlib.SmartCropper;

public class MyApplication extends Application {


    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);
        // The second initialization, with a listener and optional debugger, runs only if the first
        // call has not yet marked the SDK as initialized.
        if (!AudienceNetworkAds.isInitialized(this)) {
            // This BuildConfig is the ad library's, so the flag follows that library's build, not
            // this app's.
            if (BuildConfig.DEBUG) {
                AdSettings.turnOnSDKDebugger(this);
            }

            AudienceNetworkAds
                    .buildInitSettings( this)
                    .withInitListener(new AdInitListener())
                    .initialize();
        }

        SmartCropper.buildImageDetector(this);

        OneSignal.Builder oneSignalBuilder = OneSignal.startInit(this);
        oneSignalBuilder.mPromptLocation = false;
        oneSignalBuilder.mDisplayOptionCarryOver = false;
        oneSignalBuilder.mDisplayOption = OneSignal.OSInFocusDisplayOption.Notification;
        oneSignalBuilder.mUnsubscribeWhenNotificationsAreDisabled = true;
        oneSignalBuilder.mFilterOtherGCMReceivers = true;
        OneSignal.Builder existing = OneSignal.mInitBuilder;
        // When the previous init builder carries its display option over, that option replaces the
        // Notification value chosen above.
        if (existing.mDisplayOptionCarryOver) {
            oneSignalBuilder.mDisplayOption = existing.mDisplayOption;
        }
        // The builder is installed before init, so the handlers passed on the init line are read
        // from this same builder.
        OneSignal.mInitBuilder = oneSignalBuilder;
        Context appContext = oneSignalBuilder.mContext;
        // The context is moved into a local and cleared on the builder; only appContext is used
        // from here on.
        oneSignalBuilder.mContext = null;
        try {
            ApplicationInfo info = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            String projectNumber = bundle.getString("onesignal_google_project_number");
            // Values longer than four characters lose their first four; a 16-character value keeps
            // its last 12, and shorter values pass unchanged.
            if (projectNumber != null && projectNumber.length() > 4) {
                projectNumber = projectNumber.substring(4);
            }
            String appId = bundle.getString("onesignal_app_id");
            OneSignal.init(appContext, projectNumber, appId, OneSignal.mInitBuilder.mNotificationOpenedHandler, OneSignal.mInitBuilder.mNotificationReceivedHandler);
        } catch (Throwable t) {
            t.printStackTrace();
        }


    }


}
