package a.b.k;

/* Stand-in for Firebase (not served; a server): the precondition helper the database code uses. */
public class k {
    public static class i {
        /** checkNotNull(value, message). */
        public static void u(Object value, String message) {
            if (value == null) {
                throw new NullPointerException(message);
            }
        }
    }
}
