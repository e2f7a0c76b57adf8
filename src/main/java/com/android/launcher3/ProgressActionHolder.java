/*
 * Pairs a Runnable with a mutable float progress, exposed through a shared static Float property
 * adapter.
 */
package com.android.launcher3;

public final class ProgressActionHolder {
    public static final PropertyAdapter valueProperty = new PropertyAdapter(Float.class, "value", 2);

    public float progress;
    public final Runnable action;

    public ProgressActionHolder(Runnable action) {
        this.action = action;
    }
}
