package b.c.d.o.t.y0;

import java.net.URI;

/* Stand-in for Firebase (not served; a server): Utilities. */
public class k {
    /** parseUrl(url). */
    public static f_2 e(String url) {
        try {
            URI uri = new URI(url);
            if (uri.getHost() == null) {
                throw new b.c.d.o.c_2("Invalid Firebase Database url specified: " + url);
            }
            String path = uri.getPath() == null ? "" : uri.getPath();
            return new f_2(uri.getScheme() + "://" + uri.getAuthority(), new b.c.d.o.t.l(path));
        } catch (java.net.URISyntaxException e) {
            throw new b.c.d.o.c_2("Invalid Firebase Database url specified: " + url);
        }
    }

    /** hardAssert(condition, message). */
    public static void d(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
