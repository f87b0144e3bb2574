package com.onesignal;

import android.content.Context;
import android.util.Log;

/* Stand-in for OneSignal (push notifications from a server; not served): the init builder and init
 * call that MyApplication makes. Nothing is registered. */
public class OneSignal {
    /** The builder of the last init. */
    public static Builder mInitBuilder = new Builder(null);

    /** How a notification is shown while the app is open. */
    public enum OSInFocusDisplayOption { None, InAppAlert, Notification }

    public interface NotificationOpenedHandler {
    }

    public interface NotificationReceivedHandler {
    }

    /** The init builder. */
    public static class Builder {
        public Context mContext;
        public NotificationOpenedHandler mNotificationOpenedHandler;
        public NotificationReceivedHandler mNotificationReceivedHandler;
        public boolean mPromptLocation;
        public boolean mUnsubscribeWhenNotificationsAreDisabled;
        public boolean mFilterOtherGCMReceivers;
        public boolean mDisplayOptionCarryOver;
        public OSInFocusDisplayOption mDisplayOption = OSInFocusDisplayOption.InAppAlert;

        Builder(Context context) {
            this.mContext = context;
        }
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static void init(Context context, String googleProjectNumber, String oneSignalAppId,
                            NotificationOpenedHandler openedHandler, NotificationReceivedHandler receivedHandler) {
        Log.i("OneSignal", "No notification server here; app id " + oneSignalAppId + " is not registered");
    }
}
