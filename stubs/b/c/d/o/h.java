package b.c.d.o;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for Firebase (not served; a server): the database component: one FirebaseDatabase per URL. */
public class h {
    private final Map<String, g> instances = new HashMap<>();

    public synchronized g a(String url) {
        g database = instances.get(url);
        if (database == null) {
            database = new g(url, b.c.d.c_2.b());
            instances.put(url, database);
        }
        return database;
    }
}
