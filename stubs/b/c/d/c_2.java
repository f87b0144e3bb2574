package b.c.d;

import com.google.firebase.FirebaseOptions;
import com.google.firebase.components.ComponentRuntime;

/* Stand-in for Firebase (not served; a server): FirebaseApp, the default app of this process. */
public class c_2 {
    private static c_2 instance;

    /** The app's options. */
    public final FirebaseOptions c = new FirebaseOptions();
    /** The app's components. */
    public final ComponentRuntime d = new ComponentRuntime();

    /** getInstance(). */
    public static synchronized c_2 b() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /** checkNotDeleted(): the default app is never deleted. */
    public void a() {
    }
}
