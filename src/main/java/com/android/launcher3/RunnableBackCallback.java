package com.android.launcher3;

import android.window.OnBackInvokedCallback;

/**
 * The back callback BackCallbacks.createCallback wraps around a Runnable: back runs the runnable
 * (appcompat Toolbar.Api33Impl's callback). Kind 1 is the only kind any file creates.
 */
public final class RunnableBackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Runnable runnable;

    public RunnableBackCallback(int kind, Runnable runnable) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public final void onBackInvoked() {
        this.runnable.run();
    }
}
