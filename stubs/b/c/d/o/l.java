package b.c.d.o;

import b.c.d.o.t.j;

/* Stand-in for Firebase (not served; a server): the task that adds an event registration to its query's repo. */
public class l implements Runnable {
    private final m query;
    private final j registration;

    public l(m query, j registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a.addEventCallback(registration);
    }
}
