package b.a.a.a;

/* Stand-in for Firebase (not served; a server): a string helper the database code uses. */
public class a_2 {
    /** Appends both parts and returns the whole text. */
    public static String l(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
