/*
 * Queues Runnables in a chain of QueueSegment objects, with the current segment held in a volatile
 * field changed only by compare-and-set. Every operation is delegated to the current segment; when
 * that segment reports it can no longer serve the request, the queue swings the field to the
 * segment's next one and retries. close follows the same loop until a segment accepts the close.
 * size looks only at the current segment's packed state.
 */
package com.android.launcher3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
    /**
     * The field updater performs atomic compare-and-set on _cur$volatile, so the queue needs no
     * separate AtomicReference object.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");
    private volatile Object _cur$volatile = new QueueSegment(8, false);

    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = stateUpdater;
            QueueSegment segment = (QueueSegment) atomicReferenceFieldUpdater.get(this);
            if (segment.close()) {
                return;
            }
            QueueSegment nextSegment = segment.nextSegment();
            // This inner loop ends when this thread's swap succeeds or another thread has already
            // moved the field past segment, so losing the race never stalls the caller.
            while (!atomicReferenceFieldUpdater.compareAndSet(this, segment, nextSegment) && atomicReferenceFieldUpdater.get(this) == segment) {
            }
        }
    }

    public final Object removeFirstOrNull() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = stateUpdater;
            QueueSegment segment = (QueueSegment) atomicReferenceFieldUpdater.get(this);
            Object removeFirstOrNull = segment.removeFirstOrNull();
            if (removeFirstOrNull != QueueSegment.REMOVED) {
                return removeFirstOrNull;
            }
            QueueSegment nextSegment = segment.nextSegment();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, segment, nextSegment) && atomicReferenceFieldUpdater.get(this) == segment) {
            }
        }
    }

    public final int size() {
        QueueSegment segment = (QueueSegment) stateUpdater.get(this);
        // The state is read through the segment's own updater, so later segments in the chain are
        // not counted; a tail of 5 and a head of 2 give 3, with the mask keeping the difference
        // within 30 bits.
        long state = QueueSegment.stateUpdater.get(segment);
        // tail index is packed in bits 30..59, head index in bits 0..29
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    public final boolean addLast(Runnable runnable) {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = stateUpdater;
            QueueSegment segment = (QueueSegment) atomicReferenceFieldUpdater.get(this);
            int addLast = segment.addLast(runnable);
            // A result of 0 means the runnable was stored, 1 means the segment is full or frozen
            // so the queue moves on and retries, and 2 means the queue is closed; any other value
            // simply loops again.
            if (addLast == 0) {
                return true;
            }
            if (addLast == 1) {
                QueueSegment nextSegment = segment.nextSegment();
                while (!atomicReferenceFieldUpdater.compareAndSet(this, segment, nextSegment) && atomicReferenceFieldUpdater.get(this) == segment) {
                }
            } else if (addLast == 2) {
                return false;
            }
        }
    }
}
