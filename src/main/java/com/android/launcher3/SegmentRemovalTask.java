/*
 * When run, takes the shared buffer's lock, removes this task's own entry from it and then
 * compacts the buffer.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentRemovalTask implements UQV5ZUn8vBux7ReTQ2LiC7NDcp1Jh {
    public final t1JLzdeKRjeTWZKvpX2b queue;
    public final long index;
    public final Object value;
    public final xpuFe7gY76QhaI cancellable;

    public SegmentRemovalTask(t1JLzdeKRjeTWZKvpX2b flow, long index, Object value, xpuFe7gY76QhaI cancellable) {
        this.queue = flow;
        this.index = index;
        this.value = value;
        this.cancellable = cancellable;
    }

    @Override
    public final void run() {
        t1JLzdeKRjeTWZKvpX2b flow = this.queue;
        synchronized (flow) {
            // Slots below the head have already been consumed, so only an index at or after the
            // head is considered.
            if (this.index >= flow.getHead()) {
                Object[] objArr = flow.buffer;
                Intrinsics.checkNotNull(objArr);
                // Masking with length minus one assumes a power-of-two buffer length. The slot is
                // cleared only while it still holds this task, so a slot that now holds another
                // entry is left alone.
                if (objArr[((int) this.index) & (objArr.length - 1)] == this) {
                    vUpGHrJr1tYyT7FTDUJkajr.replaceAt(objArr, this.index, vUpGHrJr1tYyT7FTDUJkajr.REMOVED);
                    flow.compact();
                }
            }
        }
    }
}
