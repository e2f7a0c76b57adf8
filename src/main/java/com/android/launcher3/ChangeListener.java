/*
 * Receives a value change as the previous value and the new one.
 */
package com.android.launcher3;

public interface ChangeListener {
    void update(Object oldValue, Object newValue);
}
