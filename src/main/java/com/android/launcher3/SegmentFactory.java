/*
 * Builds a channel segment from a long id and the previous segment; INSTANCE is the shared
 * two-argument reference to that function.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentFactory extends FunctionReferenceBase implements Combiner {
    public static final SegmentFactory INSTANCE = new SegmentFactory(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object combine(Object o, Object o1) {
        long j = ((Number) o).longValue();
        ChannelSegment channelSegment = (ChannelSegment) o1;
        ChannelSegment emptySegment = ChannelSegments.emptySegment;
        SuspendOwner suspendOwner = channelSegment.collector;
        // The new segment reuses the previous segment's collector, so a null collector fails here
        // with an exception.
        Intrinsics.checkNotNull(suspendOwner);
        // For combine(5L, s), this returns a segment with id 5 that links back to s and shares s's
        // collector.
        return new ChannelSegment(j, channelSegment, suspendOwner, 0);
    }
}
