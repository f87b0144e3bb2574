package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Iterator;

/* Stand-in for Firebase (not served; a server): DataSnapshot, a node's value. */
public class DataSnapshot {
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    /** The node as a bean of the given class, each key set through its setter; null when the node is absent. */
    public <T> T getValue(Class<T> type) {
        if (!(value instanceof JSONObject)) {
            return value == null ? null : type.cast(value);
        }
        JSONObject node = (JSONObject) value;
        try {
            T bean = type.getConstructor().newInstance();
            for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
                String key = keys.next();
                String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                for (Method method : type.getMethods()) {
                    if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                        Class<?> parameter = method.getParameterTypes()[0];
                        Object field = node.get(key);
                        method.invoke(bean, parameter == int.class ? node.getInt(key)
                                : parameter == String.class ? String.valueOf(field) : field);
                    }
                }
            }
            return bean;
        } catch (Exception e) {
            throw new DatabaseException("Can't convert the node to " + type.getName(), e);
        }
    }
}
