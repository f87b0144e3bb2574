/*
 * Writes the initialisation result's message to the debug log, tagged with the simple name of
 * AudienceNetworkAds.
 */
package app.common.ads.support.core;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Logs how the Audience Network initialisation ended.
 */
public class AdInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d(AudienceNetworkAds.class.getSimpleName(), result.getMessage());
    }
}
