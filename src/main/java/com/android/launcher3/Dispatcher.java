package com.android.launcher3;

/**
 * Receives semantics values set through AccessibilityKey.dispatch (Compose's
 * SemanticsPropertyReceiver: route(key, value) is its set(key, value)).
 */
public interface Dispatcher {
    void route(AccessibilityKey key, Object value);
}
