/*
 * A cancellable continuation, built in mode 1 around a delegate, that reports why the awaited
 * StatusListener failed, so a caller awaiting it resumes with that listener's own error.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends CancellableContinuation {
    public final StatusListener deferred;

    public AwaitContinuation(Continuation delegate, StatusListener deferred) {
        super(1, delegate);
        this.deferred = deferred;
    }

    @Override
    public final Throwable getFailure(StatusListener parent) {
        StatusListener target = this.deferred;
        // The awaited listener's own error wins: first a root cause while it is finishing, then
        // the cause held by a failed result, and only then the parent's cancellation cause.
        Object state = StatusListener.stateUpdater.get(target);
        if (state instanceof FinishingState) {
            Throwable cause = ((FinishingState) state).getRootCause();
            if (cause != null) {
                return cause;
            }
        }

        if (state instanceof FailedResult) {
            return ((FailedResult) state).cause;
        }

        return parent.cancellationCause();
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }
}
