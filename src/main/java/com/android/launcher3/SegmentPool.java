/*
 * Pools BufferSegment2 objects in per-thread hash buckets so byte buffers can be reused. Each
 * bucket is an AtomicReference holding a linked list of free segments; take and recycle swap
 * EMPTY_SEGMENT in as a lock, then put back the updated list head. The head segment's size field
 * holds the running byte total of its list.
 */
package com.android.launcher3;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

public abstract class SegmentPool {
    // Placed in a bucket while a thread takes from or recycles into it.
    public static final BufferSegment2 EMPTY_SEGMENT;
    public static final int HASH_BUCKET_COUNT;
    public static final AtomicReference[] hashBuckets;

    static {
        BufferSegment2 segment = new BufferSegment2(new byte[0], 0, 0, false);
        EMPTY_SEGMENT = segment;
        // Rounds twice the core count, less one, down to a power of two so a bit mask can pick a
        // bucket: 4 cores give 7, then 4 buckets.
        int bucketsCount = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        HASH_BUCKET_COUNT = bucketsCount;
        AtomicReference[] segments = new AtomicReference[bucketsCount];
        for (int i = 0; i < bucketsCount; i++) {
            segments[i] = new AtomicReference();
        }
        hashBuckets = segments;
    }

    public static final BufferSegment2 take() {
        // Minus binds tighter than &, so this masks with count minus one, the same as in recycle.
        int bucketIndex = (int) (Thread.currentThread().getId() & HASH_BUCKET_COUNT - 1);
        AtomicReference segmentBuckets = hashBuckets[bucketIndex];
        Object segmentTempPool = segmentBuckets.getAndSet(EMPTY_SEGMENT);
        BufferSegment2 emptySegment = EMPTY_SEGMENT;
        // The bucket is locked by another thread, so a fresh segment is made instead of waiting.
        if (segmentTempPool == emptySegment) {
            return new BufferSegment2();
        }
        if (segmentTempPool == null) {
            segmentBuckets.set(null);
            return new BufferSegment2();
        }
        BufferSegment2 first = (BufferSegment2) segmentTempPool;
        segmentBuckets.set(first.next);
        first.next = null;
        // Size is cleared because in the pool it held the byte total, not data.
        first.size = 0;
        return first;
    }

    public static final void recycle(BufferSegment2 segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        if (!(segment.next == null && segment.prev == null)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (segment.shared) {
            // Shared segments are dropped rather than pooled.
            return;
        }
        int bucketIndex = (int) (Thread.currentThread().getId() & (HASH_BUCKET_COUNT - 1));
        AtomicReference segmentBuckets = hashBuckets[bucketIndex];
        BufferSegment2 next = (BufferSegment2) segmentBuckets.getAndSet(EMPTY_SEGMENT);
        if (next == EMPTY_SEGMENT) {
            return;
        }
        int i = 0;
        if (next != null) {
            i = next.size;
        }
        int byteCount = i;
        int maxByteCount = 65536;
        // A list is capped at 65536 bytes, so with 8192 per segment a bucket holds at most 8;
        // beyond that the segment is dropped.
        if (byteCount >= maxByteCount) {
            segmentBuckets.set(next);
            return;
        }
        BufferSegment2 head = next;
        segment.next = head;
        segment.pos = 0;
        // The new head stores the list total: three pooled segments give 24576, so this head
        // records 32768.
        segment.size = byteCount + 8192;
        segmentBuckets.set(segment);
    }
}
