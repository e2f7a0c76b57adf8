package com.android.launcher3;

import kotlin.jvm.functions.Function1;

/**
 * One typed setting of the settings store (PreferenceState implements it): read, written,
 * removed, known by its key and default value, and watched through change listeners that receive
 * the setting itself.
 */
public interface Preference<T> {
    T get();

    void set(T value);

    String getKey();

    T getDefaultValue();

    void remove();

    boolean isStored();

    void addListener(Function1 callback);

    void removeListener(Function1 callback);

    void addPendingListener(Function1 callback);

    void removePendingListener(Function1 callback);

    void notifyListeners();

    void clearListeners();

    // The Kotlin callers' name for isStored (FlowAlphaTransform, SuspendStateMachine2).
    default boolean isSet() {
        return isStored();
    }
}
