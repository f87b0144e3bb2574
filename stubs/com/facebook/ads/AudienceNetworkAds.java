package com.facebook.ads;

import android.content.Context;

/* Stand-in for Facebook Audience Network (an ad service): there is no ad server here, so the SDK
 * never becomes initialised and an init listener is told so. */
public class AudienceNetworkAds {

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    public static class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            if (listener != null) {
                listener.onInitialized(new InitResult() {
                    public boolean isSuccess() {
                        return false;
                    }

                    public String getMessage() {
                        return "No ad server";
                    }
                });
            }
        }
    }

    public static void initialize(Context context) {
    }

    public static boolean isInitialized(Context context) {
        return false;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }
}
