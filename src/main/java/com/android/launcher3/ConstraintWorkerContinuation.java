/*
 * Holds the suspension state of a ConstraintTrackingWorker call. On resume it saves the incoming
 * result, sets the label's sign bit, and re-enters the worker's suspend method with itself as the
 * continuation.
 */
package com.android.launcher3;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintWorkerContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final ConstraintTrackingWorker worker;

    public ConstraintWorkerContinuation(ConstraintTrackingWorker constraintTrackingWorker, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.worker = constraintTrackingWorker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Three nulls plus this object are passed, and the worker method's return value is handed
        // back unchanged.
        return ConstraintTrackingWorker.ktQsV7awVyMyul6M93s7Sdibd(this.worker, null, null, null, this);
    }
}
