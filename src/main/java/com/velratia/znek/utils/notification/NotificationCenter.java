/*
 * Routes each event to the subscribers registered for its exact runtime class; a subclass of a
 * registered type is not matched. Subscribe and unsubscribe change the map under the instance
 * lock. post copies the list under that lock and calls the subscribers outside it.
 */
package com.velratia.znek.utils.notification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands each posted event, on the posting thread, to the subscribers of its class.
 */
public class NotificationCenter {
    private static final NotificationCenter DEFAULT = new NotificationCenter();
    private final Map<Class<?>, List<Subscriber<?>>> subscribers = new HashMap<>();

    public static NotificationCenter defaultCenter() {
        return DEFAULT;
    }

    public synchronized <T> void subscriber(Class<T> type, Subscriber<T> subscriber) {
        List<Subscriber<?>> list = subscribers.get(type);
        if (list == null) {
            list = new ArrayList<>();
            subscribers.put(type, list);
        }
        // A subscriber added twice gets each event twice, and unsubscribe removes one entry at a
        // time.
        list.add(subscriber);
    }

    public synchronized <T> void unsubscribe(Class<T> type, Subscriber<T> subscriber) {
        List<Subscriber<?>> list = subscribers.get(type);
        if (list != null) {
            list.remove(subscriber);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void post(T event) {
        List<Subscriber<?>> list;
        synchronized (this) {
            List<Subscriber<?>> current = subscribers.get(event.getClass());
            if (current == null) {
                return;
            }
            // Calling a copy lets a subscriber unsubscribe itself or others during delivery
            // without a ConcurrentModificationException; such changes take effect from the next
            // post.
            list = new ArrayList<>(current);
        }
        for (Subscriber<?> subscriber : list) {
            ((Subscriber<T>) subscriber).onEvent(event);
        }
    }
}
