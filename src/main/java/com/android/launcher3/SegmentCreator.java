/*
 * A function reference that builds a SemaphoreSegment from a boxed id and the previous segment,
 * shared through the single CREATE_SEGMENT instance.
 */
package com.android.launcher3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentCreator extends FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    /**
     * Arity 2 matches the id and previous-segment arguments that invoke takes.
     */
    public static final SegmentCreator CREATE_SEGMENT = new SegmentCreator(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public Object invoke(Object id, Object prev) {
        // The id arrives as a Number and is unboxed to a long before the segment is built.
        long longValue = ((Number) id).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) prev;
        int segmentSize = SemaphoreSegments.segmentSize;
        return new SemaphoreSegment(longValue, previous, 0);
    }

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
