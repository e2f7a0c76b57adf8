package com.android.launcher3;

import java.lang.ref.WeakReference;

/** Holds an object weakly, so a task that outlives it can tell that it is gone (ViewAnimationTask). */
public final class RefHolder {
    public final WeakReference<Object> ref;

    public RefHolder(Object referent) {
        this.ref = new WeakReference<>(referent);
    }
}
