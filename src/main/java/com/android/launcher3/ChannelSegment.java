/*
 * Stores a fixed run of channel slots, with each slot's element and state side by side in one
 * atomic array, and drives a slot's resume or interruption. resumeElement decodes an interrupted
 * flag from the index and moves a waiting slot to RESUMED or INTERRUPTED through casState. It then
 * clears the element and either reports the slot's global index to the owning channel or passes
 * the element to the channel's cancellation handler. The channel field is used on each of these
 * paths and is null-checked before every use.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends ChannelSegmentBase {
    public final SuspendOwner channel;
    // Two entries per slot: the element at 2 * i and its state at 2 * i + 1.
    public final AtomicReferenceArray state;

    public ChannelSegment(long id, ChannelSegment channelSegment, SuspendOwner suspendOwner, int i) {
        super(id, channelSegment, i);
        this.channel = suspendOwner;
        this.state = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
    }

    public final void setState(int i, SlotState slotState) {
        this.state.set(i + i + 1, slotState);
    }

    /**
     * Returns true once the state of slot i moves from obj to obj2. It retries only while the slot
     * still holds obj, and returns false as soon as it sees another value.
     */
    public final boolean casState(Object obj, int i, Object obj2) {
        AtomicReferenceArray atomicReferenceArray = this.state;
        int i2 = i + i + 1;
        do {
            if (atomicReferenceArray.compareAndSet(i2, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceArray.get(i2) == obj);
        return false;
    }

    public final Object getState(int i) {
        return this.state.get(i + i + 1);
    }

    @Override
    public final int getSlotsPerSegment() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public final void resumeElement(int i, CoroutineContext contextData) {
        // An index of SEGMENT_SIZE or more marks an interrupted resume of slot i minus
        // SEGMENT_SIZE; if SEGMENT_SIZE were 32, an index of 35 would mean slot 3, interrupted.
        boolean z = false;
        if (i >= ChannelConstants.SEGMENT_SIZE) {
            z = true;
            i -= ChannelConstants.SEGMENT_SIZE;
        }
        // The element is read before any state change, so it can still be reported as undelivered
        // after setWaiter clears it.
        Object obj = this.state.get(i + i);
        while (true) {
            Object obj2 = getState(i);
            if (obj2 instanceof WaiterNode || obj2 instanceof CancelledWaiter) {
                if (casState(obj2, i, z ? ChannelConstants.INTERRUPTED : ChannelConstants.RESUMED)) {
                    setWaiter(i, null);
                    // Only a normal resume passes true, so an interrupted slot never reaches
                    // onSegmentRemoved.
                    cleanElement(i, !z);
                    if (z) {
                        SuspendOwner suspendOwner = this.channel;
                        Intrinsics.checkNotNull(suspendOwner);
                        CancellationHandler cancellationHandler = suspendOwner.onCancellation;
                        if (cancellationHandler != null) {
                            ComponentFactory.reportUndelivered(cancellationHandler, obj, contextData);
                        }
                    }
                    return;
                }
                // The state changed concurrently; read it again.
                continue;
            }
            // The slot has already been settled, so only the element is cleared and, if
            // interrupted, reported.
            if (obj2 == ChannelConstants.INTERRUPTED || obj2 == ChannelConstants.RESUMED) {
                setWaiter(i, null);
                if (z) {
                    SuspendOwner suspendOwner = this.channel;
                    Intrinsics.checkNotNull(suspendOwner);
                    CancellationHandler cancellationHandler = suspendOwner.onCancellation;
                    if (cancellationHandler != null) {
                        ComponentFactory.reportUndelivered(cancellationHandler, obj, contextData);
                    }
                }
                return;
            }
            // These states are read again until they change, while DONE, CLOSED and TERMINATED
            // leave the slot as it is.
            if (obj2 == ChannelConstants.CANCELLED || obj2 == ChannelConstants.BROKEN) {
                continue;
            }
            if (obj2 == ChannelConstants.DONE || obj2 == ChannelConstants.CLOSED) {
                return;
            }
            if (obj2 == ChannelConstants.TERMINATED) {
                return;
            }
            throw new IllegalStateException(("unexpected state: " + obj2).toString());
        }
    }

    public final void setWaiter(int i, Object obj) {
        this.state.set(i + i, obj);
    }

    public final void cleanElement(int i, boolean z) {
        if (z) {
            SuspendOwner suspendOwner = this.channel;
            Intrinsics.checkNotNull(suspendOwner);
            // The global slot index is the segment id times SEGMENT_SIZE plus i; with a size of
            // 32, segment 2 slot 5 gives 69.
            suspendOwner.onSegmentRemoved(this.id * ((long) ChannelConstants.SEGMENT_SIZE) + ((long) i));
        }
        removeSegment();
    }
}
