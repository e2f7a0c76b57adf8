/*
 * Callback that reports, for a work generation id, whether it is enqueued.
 */
package com.android.launcher3;

public interface StatusCallback2 {
    void onStateChanged(WorkGenerationalId workId, boolean enqueued);
}
