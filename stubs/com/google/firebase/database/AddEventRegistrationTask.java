package com.google.firebase.database;

import com.google.firebase.database.core.EventRegistration;

/* Stand-in for Firebase (not served; a server): the task that adds an event registration to its query's repo. */
public class AddEventRegistrationTask implements Runnable {
    private final Query query;
    private final EventRegistration registration;

    public AddEventRegistrationTask(Query query, EventRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.repo.addEventCallback(registration);
    }
}
