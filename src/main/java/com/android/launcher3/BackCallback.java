/*
 * Holds a back-navigation handler. Subclasses implement onBackPressed and may override the start,
 * progress and cancel hooks. The enabled flag, a dispatcher reference and the cancelables
 * registered through addCancellable are kept for the owner to use.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackCallback {
    /**
     * Copy-on-write, so cancelAll iterates a snapshot and a cancel() that adds or removes entries
     * does not break the loop.
     */
    public final CopyOnWriteArrayList<Cancelable> cancellables = new CopyOnWriteArrayList<>();
    public FunctionReferenceImpl dispatcher;
    public boolean enabled;

    public abstract void onBackPressed();

    public BackCallback(boolean z) {
        this.enabled = z;
    }

    public final void setDispatcher(Function0 action) {
        this.dispatcher = (FunctionReferenceImpl) action;
    }

    public void onBackStarted(BackEventCompat backEventCompat) {
    }

    public void onBackCancelled() {
    }

    public void onBackProgressed(BackEventCompat backEventCompat) {
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void cancelAll() {
        for (Cancelable cancel : this.cancellables) {
            cancel.cancel();
        }
    }

    public final void addCancellable(Cancelable cancelable) {
        this.cancellables.add(cancelable);
    }
}
