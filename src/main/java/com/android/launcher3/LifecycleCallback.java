/*
 * A callback pair through which a component reacts to being stopped and started.
 */
package com.android.launcher3;

public interface LifecycleCallback {
    void onStop();

    void onStart();
}
