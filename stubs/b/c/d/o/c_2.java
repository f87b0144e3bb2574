package b.c.d.o;

/* Stand-in for Firebase (not served; a server): DatabaseException. */
public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
