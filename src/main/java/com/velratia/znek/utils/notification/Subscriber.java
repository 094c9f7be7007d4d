package com.velratia.znek.utils.notification;

/**
 * Receives the events of one type posted to a NotificationCenter.
 */
public interface Subscriber<T> {
    void onEvent(T event);
}
