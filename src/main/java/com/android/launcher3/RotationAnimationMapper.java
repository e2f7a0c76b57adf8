/*
 * Maps the elapsed time of a ContinuationState to a float and passes it to callback, with mode
 * choosing the formula. Both branches first call checkCancelled when NodeMatcher.match returns
 * nonzero. Each then divides by one 32-bit half of mapper.range.packedBounds, so the result tracks
 * the current range.
 */
package com.android.launcher3;

import kotlin.Unit;

public final class RotationAnimationMapper implements Function1 {
    public final int mode;
    public final Function1 callback;
    public final CompositionScope mapper;

    public RotationAnimationMapper(Function1 function1, CompositionScope compositionScope, int i) {
        this.mode = i;
        this.callback = function1;
        this.mapper = compositionScope;
    }

    @Override // com.android.launcher3.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ContinuationState continuationState = (ContinuationState) obj;
                // A nonzero match result leads to checkCancelled before any value is computed or
                // reported.
                if (!ElapsedTime.isEqualTo(NodeMatcher.match(continuationState, false), 0L)) {
                    continuationState.checkCancelled();
                }
                // upper 32 bits of the packed bounds
                int width = (int) (this.mapper.range.packedBounds >> 32);
                // Gives the remaining fraction, clamped to 0..1. For example, a width of 200 with
                // 50 elapsed gives 0.75, and 200 or more elapsed gives 0.
                this.callback.invoke(Float.valueOf(BitUtils.clamp(1 - (ElapsedTime.elapsedOf(continuationState.startTime) / width), 0.0f, 1.0f)));
                return Unit.INSTANCE;
            default:
                ContinuationState continuationState2 = (ContinuationState) obj;
                if (!ElapsedTime.isEqualTo(NodeMatcher.match(continuationState2, false), 0L)) {
                    continuationState2.checkCancelled();
                }
                float progressOf = ElapsedTime.progressOf(continuationState2.startTime);
                // The lower 32 bits of packedBounds, taken as a float, set the full-progress
                // value.
                float f = (int) (this.mapper.range.packedBounds & 4294967295L);
                float clamp = BitUtils.clamp(progressOf, 0.0f, f);
                // Progress clamped to 0..f maps linearly from 360 down to 0. For example, with f
                // of 100 and progress 25 the callback gets 270.
                this.callback.invoke(Float.valueOf(360.0f - ((360.0f * clamp) / f)));
                return Unit.INSTANCE;
        }
    }
}
