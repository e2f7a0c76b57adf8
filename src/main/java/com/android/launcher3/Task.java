/*
 * Base for runnable work. Subclasses must implement run, and onCancel does nothing unless
 * overridden.
 */
package com.android.launcher3;

import kotlin.Unit;

public abstract class Task {
    public void onCancel() {
    }

    public abstract void run();
}
