/*
 * Deferred task that hands a pending request, with its page and request code, to the launcher.
 */
package com.android.launcher3;

import com.android.launcher3.util.PendingRequestArgs;

public final class PendingRequestRunnable implements Runnable {
    public final Launcher host;
    public final PendingRequestArgs mRequest;
    public final int mRequestCode;
    public final CellLayout target;
    public final int targetPage;

    public PendingRequestRunnable(Launcher launcher, int i, int i2, PendingRequestArgs pendingRequestArgs, CellLayout cellLayout) {
        this.host = launcher;
        this.targetPage = i;
        this.mRequestCode = i2;
        this.mRequest = pendingRequestArgs;
        this.target = cellLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.host.handlePendingRequest(this.targetPage, this.mRequestCode, this.mRequest);
        // Cleared only after handlePendingRequest returns, so the flag stays set while the request
        // is handled and also stays set if that call throws.
        this.target.requestPending = false;
    }
}
