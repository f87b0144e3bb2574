package b.c.d.o.t;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* Stand-in for Firebase (not served; a server): ZombieEventManager, the registry of event registrations. */
public class v0 {
    public static final v0 b = new v0();

    public final Map<j, List<j>> a = new HashMap<>();
}
