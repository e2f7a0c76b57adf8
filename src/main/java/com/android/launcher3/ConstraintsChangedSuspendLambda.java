/*
 * Logs a line naming the held LoadResult whenever it is combined. combine builds a fresh copy
 * bound to the given ValueBuilder through create, then runs that copy's invokeSuspend at once,
 * which logs and returns Unit.INSTANCE.
 */
package com.android.launcher3;

public final class ConstraintsChangedSuspendLambda extends AbstractIndexedNode implements BinaryCombiner {
    public final LoadResult $constraintsTracker;

    public ConstraintsChangedSuspendLambda(LoadResult loadResult, ValueBuilder valueBuilder) {
        super(2, valueBuilder);
        this.$constraintsTracker = loadResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        OverlayFlags.getInstance().log(
                LogTags.TAG,
                "Constraints changed for " + this.$constraintsTracker
        );
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // The second argument becomes the ValueBuilder, while the first is cast to LoadError and
        // then ignored by create.
        return ((ConstraintsChangedSuspendLambda) create((ValueBuilder) obj2, (LoadError) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ValueBuilder create(ValueBuilder valueBuilder, Object obj) {
        return new ConstraintsChangedSuspendLambda(this.$constraintsTracker, valueBuilder);
    }
}
