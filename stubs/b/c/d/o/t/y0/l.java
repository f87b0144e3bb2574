package b.c.d.o.t.y0;

/* Stand-in for Firebase (not served; a server): Validation of child path strings. */
public class l {
    /** validatePathString. */
    public static void a(String path) {
        for (char c : path.toCharArray()) {
            if (".#$[]".indexOf(c) >= 0) {
                throw new b.c.d.o.c_2("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }

    /** validateRootPathString: a path from the root may also start with .info. */
    public static void b(String path) {
        a(path.startsWith(".info") ? path.substring(5) : path);
    }
}
