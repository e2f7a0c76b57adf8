package com.android.launcher3;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

/**
 * An event-upload attempt of the data transport runtime (it was the default case of
 * DispatchRunnable): expired events are cleaned up, then the upload runs if a network is up,
 * or is queued for a retry. A copy of Firebase datatransport's Uploader upload runnable
 * (Uploader.lambda$upload$1 of transport-runtime, on the class path); nothing in the tree creates it.
 */
public final class TransportUploadRunnable implements Runnable {
    public final int index;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public TransportUploadRunnable(int index, Object target, Object payload, Object extra) {
        this.index = index;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void run() {
        CallbackTask task = (CallbackTask) payload;
        int retryCount = index;
        Runnable onComplete = (Runnable) extra;
        TaskHost taskHost = (TaskHost) target;
        EventQueue queue = taskHost.queue;

        try {
            ClosableStream stream = taskHost.stream;
            // Fails with NullPointerException before anything is queued if the stream is
            // absent.
            Objects.requireNonNull(stream);
            ((EventQueueImpl) queue).enqueue(new ContentCommitHandler(25, stream));

            ConnectivityManager cm = (ConnectivityManager) taskHost.context
                    .getSystemService("connectivity");
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // No active network counts as disconnected.
            boolean isConnected = networkInfo != null && networkInfo.isConnected();

            // Without a connection the task is queued for a later retry.
            if (!isConnected) {
                ((EventQueueImpl) queue).enqueue(new RetryRunnable(taskHost, task, retryCount));
                // Returning from try still runs the finally block, so onComplete fires on
                // the retry path as well.
                return;
            }
            taskHost.runTask(task, retryCount);
        } catch (TimeoutException2 e) {
            // The reported attempt is one past the retry count that timed out.
            taskHost.errorReporter.reportFailure(task, retryCount + 1, false);
        } finally {
            // Runs on every path, including exceptions other than the timeout.
            onComplete.run();
        }
    }
}
