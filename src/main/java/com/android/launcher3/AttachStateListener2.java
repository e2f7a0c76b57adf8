/*
 * One-shot listener: on the first attach it unregisters itself and hands the view to
 * ViewAttachHelper; detach does nothing.
 */
package com.android.launcher3;

import android.view.View;

import java.util.WeakHashMap;

public final class AttachStateListener2 implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap viewMap = ViewPropertyRegistry.viewMap;
        ViewAttachHelper.onViewAttached(view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
