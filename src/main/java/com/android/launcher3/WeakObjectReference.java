/*
 * A plain WeakReference subclass with no queue that adds no behavior.
 */
package com.android.launcher3;

import java.lang.ref.WeakReference;

public final class WeakObjectReference extends WeakReference {
    public WeakObjectReference(Object weakReference) {
        super(weakReference);
    }
}
