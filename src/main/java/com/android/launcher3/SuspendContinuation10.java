/*
 * Carries the state of a suspended SwipeDismissCollector.transform call between its suspensions,
 * and owner is the collector it re-enters.
 */
package com.android.launcher3;

public final class SuspendContinuation10 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SwipeDismissCollector outerCall;
    public Object result;
    public int label;
    public final SwipeDismissCollector owner;

    public SuspendContinuation10(SwipeDismissCollector swipeDismissCollector, kotlin.coroutines.Continuation valueBuilder) {
        super(valueBuilder);
        this.owner = swipeDismissCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call as a resumption. transform is then
        // re-entered with null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
