/*
 * Fixed-size segment of slots for a semaphore queue, with the slots held in an
 * AtomicReferenceArray sized by SemaphoreSegments.SEGMENT_SIZE.
 */
package com.android.launcher3;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment semaphoreSegment, int i) {
        super(id, semaphoreSegment, i);
        this.slots = new AtomicReferenceArray(SemaphoreSegments.SEGMENT_SIZE);
    }

    @Override
    public int getSize() {
        return SemaphoreSegments.SEGMENT_SIZE;
    }

    @Override
    public void setSlot(int i, ContextElement continuation) {
        // Stores the TAKEN marker in slot i, not the given continuation, then calls onSlotSet.
        this.slots.set(i, SemaphoreSegments.TAKEN);
        onSlotSet();
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
