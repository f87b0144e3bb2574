package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* Stand-in for Firebase (not served; a server): ZombieEventManager, the registry of event registrations. */
public class ZombieEventManager {
    public static final ZombieEventManager defaultInstance = new ZombieEventManager();

    public final Map<EventRegistration, List<EventRegistration>> globalEventRegistrations = new HashMap<>();
}
