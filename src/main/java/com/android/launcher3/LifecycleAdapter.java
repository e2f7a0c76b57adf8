/*
 * Lifecycle observer whose behavior is picked by kind, with target cast to a type that depends on
 * kind. For any kind other than 0, target must be a BaseStateHolder, and on ON_STOP its view, if
 * it has one, gets its pending input events canceled.
 */
package com.android.launcher3;

import androidx.lifecycle.Lifecycle;

import android.view.View;

import java.util.HashMap;

public final class LifecycleAdapter implements LifecycleObserver {
    public final int kind;
    public final Object target;

    public LifecycleAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                new HashMap<>();
                LifecycleItem[] items = (LifecycleItem[]) target;
                if (items.length > 0) {
                    LifecycleItem item = items[0];
                    throw null;
                }
                if (items.length > 0) {
                    LifecycleItem item = items[0];
                    throw null;
                }
                break;
            default:
                if (event == Lifecycle.Event.ON_STOP) {
                    // The cast runs only on ON_STOP, so a target of the wrong type fails then,
                    // with ClassCastException.
                    View view = ((BaseStateHolder) target).view;
                    if (view != null) {
                        view.cancelPendingInputEvents();
                    }
                }
                break;
        }
    }
}
