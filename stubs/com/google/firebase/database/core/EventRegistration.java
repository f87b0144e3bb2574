package com.google.firebase.database.core;

/* Stand-in for Firebase (not served; a server): EventRegistration. */
public abstract class EventRegistration {
    /** The manager that holds this registration. */
    public ZombieEventManager listener;
    /** Set once the registration is listed with its manager. */
    public boolean isUserInitiated;

    /** A registration is never zombied here. */
    public boolean isZombied() {
        return false;
    }
}
