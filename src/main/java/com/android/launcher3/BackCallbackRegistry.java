/*
 * Registers and unregisters back-gesture callbacks on a window dispatcher through one shared
 * instance, and wraps a Kotlin function as such a callback. The dispatcher and callback arrive as
 * Object and are cast, so an argument of the wrong type throws ClassCastException, and null throws
 * at the checks.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class BackCallbackRegistry {
    public static final BackCallbackRegistry INSTANCE = new BackCallbackRegistry();

    public final void registerBackCallback(Object dispatcher, int priority, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
    }

    public final void unregisterBackCallback(Object dispatcher, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }

    public final OnBackInvokedCallback createBackCallback(
            Function0 onBackInvoked
    ) {
        Intrinsics.checkNotNullParameter(onBackInvoked, "onBackInvoked");
        return new BackCallbackAdapter(onBackInvoked, 1);
    }
}
