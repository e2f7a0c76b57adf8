/*
 * Contract for objects that expose an androidx Lifecycle through getState.
 */
package com.android.launcher3;

public interface StateProvider {
    androidx.lifecycle.Lifecycle getState();
}
