package com.android.launcher3;

/**
 * Connects to the Sesame service again after its connection was lost, with the same callback.
 */
public final class SesameReconnect implements Runnable {
    public final SesameServiceConnection connection;
    public final int reason;

    public SesameReconnect(SesameServiceConnection connection, int reason) {
        this.connection = connection;
        this.reason = reason;
    }

    @Override
    public void run() {
        SesameBridge.connect(this.connection.appContext, this.connection.onComplete);
    }
}
