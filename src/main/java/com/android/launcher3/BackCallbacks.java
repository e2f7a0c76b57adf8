/*
 * Wraps the platform back-gesture API behind static helpers. A view supplies its
 * OnBackInvokedDispatcher, a Runnable becomes a callback, and that callback is then registered or
 * unregistered on the dispatcher.
 */
package com.android.launcher3;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbacks {
    public static void registerCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }

    public static OnBackInvokedCallback createCallback(Runnable runnable) {
        // A null runnable throws NullPointerException here, before any callback is built.
        return new RunnableBackCallback(1, (Runnable) Objects.requireNonNull(runnable));
    }

    public static OnBackInvokedDispatcher findDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }
}
