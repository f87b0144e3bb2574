package b.c.d.o.t;

/* Stand-in for Firebase (not served; a server): EventRegistration. */
public abstract class j {
    /** The manager that holds this registration. */
    public v0 b_4;
    /** Set once the registration is listed with its manager. */
    public boolean c;

    /** isZombied(): a registration is never zombied here. */
    public boolean a() {
        return false;
    }
}
