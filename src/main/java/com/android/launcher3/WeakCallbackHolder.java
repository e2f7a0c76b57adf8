package com.android.launcher3;

public final class WeakCallbackHolder {
    public final CallbackRef reference;

    public WeakCallbackHolder(CallbackRef callbackRef) {
        this.reference = callbackRef;
    }

    /**
     * Disposes the target only while the weak reference still holds its object, so a collected
     * referent is skipped.
     */
    public final void disposeIfAlive() {
        CallbackRef callbackRef = this.reference;
        if (callbackRef.ref.get() != null) {
            callbackRef.target.dispose();
        }
    }

    /**
     * Clears the target without disposing it, even when the referent is alive.
     */
    public final void release() {
        this.reference.target.clear();
    }
}
