package b.f;

import android.content.Context;
import android.util.Log;

/* Stand-in for OneSignal (push notifications from a server; not served): the init builder and init
 * call that MyApplication makes. Nothing is registered. */
public class g2 {
    /** The builder of the last init. */
    public static g M = new g(null);

    /** How a notification is shown while the app is open. */
    public enum s { None, InAppAlert, Notification }

    public interface NotificationOpenedHandler {
    }

    public interface NotificationReceivedHandler {
    }

    /** The init builder. */
    public static class g {
        public Context a;
        public NotificationOpenedHandler b_4;
        public NotificationReceivedHandler c;
        public boolean e;
        public boolean g;
        public boolean h;
        public boolean i;
        public s j = s.InAppAlert;

        g(Context context) {
            this.a = context;
        }
    }

    /** startInit(context). */
    public static g J(Context context) {
        return new g(context);
    }

    /** init(context, googleProjectNumber, appId, openedHandler, receivedHandler). */
    public static void w(Context context, String projectNumber, String appId,
                         NotificationOpenedHandler opened, NotificationReceivedHandler received) {
        Log.i("OneSignal", "No notification server here; app id " + appId + " is not registered");
    }
}
