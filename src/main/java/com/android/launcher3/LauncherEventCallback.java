/*
 * Passes the status of each result to the owner through LauncherUtils.deliverStatusResult with
 * Boolean.TRUE; completion with no result does nothing.
 */
package com.android.launcher3;

public final class LauncherEventCallback extends StatusListener {
    public final ResultDelivery owner;

    public LauncherEventCallback(ResultDelivery owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onResult(CallbackResult result) {
        LauncherUtils.deliverStatusResult(result.status, Boolean.TRUE, this.owner);
    }
}
