/*
 * Stores a long under a key in two hops: mode 0 posts a mode-1 copy of itself with the same owner,
 * value and key to the owner's handler, and that copy writes the value to the owner's sink.
 */
package com.android.launcher3;

public final class ActionRunnable implements Runnable {
    public final long delayMillis;
    public final String key;
    public final Scheduler owner;
    public final int mode;

    private void scheduleWrite() {
        Scheduler scheduler1 = this.owner;
        TaskHandler handler = (TaskHandler) scheduler1.handler.target;
        handler.post(new ActionRunnable(scheduler1, this.delayMillis, this.key, 1));
    }

    private void writeValue() {
        SinkHolder sinkHolder = this.owner.state;
        PendingRequest pendingRequest =  sinkHolder.pending;
        if (pendingRequest != null) {
            // The flag is checked when the copy runs, so setting it after the post still skips the
            // write.
            if (pendingRequest.flag.get())
                return;
        }
        KeyValueSink keyValueWriter = (KeyValueSink)sinkHolder.holder.sink;
        keyValueWriter.putLong(this.key, this.delayMillis);
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                scheduleWrite();
                break;
            default:
                writeValue();
        }
    }

    public ActionRunnable(Scheduler scheduler, long j, String str, int mode) {
        super();
        this.mode = mode;
        this.owner = scheduler;
        this.delayMillis = j;
        this.key = str;
    }
}
