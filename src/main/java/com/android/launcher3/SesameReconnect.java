package com.android.launcher3;

import android.content.Context;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

/**
 * Connects to the Sesame service again after its connection was lost or its app changed, with
 * the given callback.
 */
public final class SesameReconnect implements Runnable {
    public final Context context;
    public final SesameInitOnComplete onComplete;

    public SesameReconnect(Context context, SesameInitOnComplete onComplete) {
        this.context = context;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        SesameBridge.connect(this.context, this.onComplete);
    }
}
