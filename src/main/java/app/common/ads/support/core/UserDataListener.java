/*
 * Maps the database snapshot onto an AdConfig and copies all seventeen of its values into the
 * private "admodel" preferences, each under a key spelled like its field. It then publishes the
 * same object in the static Splash_Activity.adConfig, which BaseActivity reads. Whether data
 * arrived, was absent or the read was cancelled, control ends in openStart. That method replaces
 * the splash with SplashStart_Activity only when Connectivity.isConnected(activity) returns true,
 * and otherwise leaves the splash as it is.
 */
package app.common.ads.support.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.common.ads.support.core.model.AdConfig;

import com.google.firebase.database.Connectivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.obmeren.document.docscanner.splash.SplashStart_Activity;
import com.obmeren.document.docscanner.splash.Splash_Activity;

/**
 * Receives the "user" node: saves it into the "admodel" preferences and Splash_Activity.adConfig,
 * then opens SplashStart_Activity when the splash waits for it (Connectivity.isConnected is true).
 */
public class UserDataListener implements ValueEventListener {
    public final Splash_Activity activity;

    public UserDataListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // getValue returns null when the node holds no data, so the check below skips saving and
        // keeps the earlier preferences and adConfig.
        AdConfig config = snapshot.getValue(AdConfig.class);
        if (config != null) {
            SharedPreferences.Editor editor = activity.getSharedPreferences("admodel", Context.MODE_PRIVATE).edit();
            editor.putString("adMobAppID", config.getAdMobAppID());
            editor.putString("adMobBanner", config.getAdMobBanner());
            editor.putString("adMobInter", config.getAdMobInter());
            editor.putString("adMobNative", config.getAdMobNative());
            editor.putString("fbInter", config.getFbInter());
            editor.putString("fbBanner", config.getFbBanner());
            editor.putString("fbNative", config.getFbNative());
            editor.putString("fbNativeBanner", config.getFbNativeBanner());
            editor.putInt("isfbEnable", config.getIsfbEnable());
            editor.putInt("isAdmobEnable", config.getIsAdmobEnable());
            editor.putString("privacy", config.getPrivacy());
            editor.putString("moreApps", config.getMoreApps());
            editor.putString("playGames", config.getPlayGames());
            editor.putInt("priority", config.getPriority());
            editor.putInt("prior_1", config.getPrior_1());
            editor.putInt("prior_2", config.getPrior_2());
            editor.putInt("adGap", config.getAdGap());
            // apply commits to memory at once and writes to disk in the background, so readers of
            // "admodel" see the new values immediately.
            editor.apply();
            // BaseActivity dereferences this static without a null check, so it must hold an
            // AdConfig before those screens run.
            Splash_Activity.adConfig = config;
        }
        openStart();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // A cancelled read still moves on, with whatever adConfig already held.
        openStart();
    }

    private void openStart() {
        // When this is false, nothing starts, the splash stays open, and nothing here tries again.
        if (Connectivity.isConnected(activity)) {
            activity.startActivity(new Intent(activity, SplashStart_Activity.class));
            // Finishing the splash keeps Back from the start menu from returning to it.
            activity.finish();
        }
    }
}
