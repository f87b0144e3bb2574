package com.google.firebase.components;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for Firebase (not served; a server): the app's component container. */
public class ComponentRuntime {
    private final Map<Class<?>, Object> components = new HashMap<>();

    /** One instance of each component, made on first use. */
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
