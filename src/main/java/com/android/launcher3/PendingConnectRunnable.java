package com.android.launcher3;

/**
 * Both values of kind lead to the same action: connect only when not already connected.
 */
public final class PendingConnectRunnable implements Runnable {
    public PendingConnectRunnable(SesameServiceConnection pendingConnection, int kind) {
        this.kind = kind;
        this.target = pendingConnection;
    }

    @Override
    public final void run() {
        // Any nonzero kind takes the first branch, which matches the zero branch.
        if (this.kind != 0) {
            // The check and the connect are two separate calls, so two runnables running at once
            // can both connect.
            if (!SesameBridge.isConnected()) {
                SesameServiceConnection $this$onServiceConnected$iv = this.target;
                SesameBridge.connect($this$onServiceConnected$iv.appContext, $this$onServiceConnected$iv.onComplete);
            }
        } else {
            if (!SesameBridge.isConnected()) {
                SesameServiceConnection $this$onServiceConnected$iv = this.target;
                SesameBridge.connect($this$onServiceConnected$iv.appContext, $this$onServiceConnected$iv.onComplete);
            }
        }
    }

    public final int kind;
    public final SesameServiceConnection target;
}
