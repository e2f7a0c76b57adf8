/*
 * Bridges a Choreographer frame to a result consumer: each frame's time is passed to the source
 * function, and its return value, or any Throwable it throws wrapped by ResultUtils.createFailure,
 * goes to the consumer's resumeWith. The two constructors differ only in the kind value they set,
 * which picks the switch branch in doFrame.
 */
package com.android.launcher3;

import android.view.Choreographer;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback {
    // Selects which of the two constructor variants created this callback.
    public final int kind;
    public final ResultConsumer consumer;
    public final FrameFunction source;

    public FrameCallbackDispatcher(ResultConsumer resultConsumer, FrameFunction frameFunction) {
        // Kind 1 is not a listed case, so doFrame takes the default branch.
        this.kind = 1;
        this.consumer = resultConsumer;
        this.source = frameFunction;
    }

    public FrameCallbackDispatcher(ResultConsumer resultConsumer, FrameScheduler frameScheduler, FrameFunction frameFunction) {
        // The scheduler argument is not stored; kind 0 selects the first switch branch.
        this.kind = 0;
        this.consumer = resultConsumer;
        this.source = frameFunction;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        Object result;
        switch (this.kind) {
            case 0:
                ResultConsumer consumer = this.consumer;
                try {
                    // j is the frame time in nanoseconds that Choreographer hands to doFrame.
                    result = this.source.invoke(j);
                } catch (Throwable th2) {
                    // Catching Throwable means the consumer is resumed even when the source
                    // throws, with a failure result instead of the exception escaping the frame
                    // callback.
                    result = ResultUtils.createFailure(th2);
                }
                consumer.resumeWith(result);
                return;
            default:
                ResultConsumer consumer2 = this.consumer;
                FrameClock frameClock = FrameClock.INSTANCE;
                try {
                    result = this.source.invoke(j);
                } catch (Throwable th3) {
                    result = ResultUtils.createFailure(th3);
                }
                consumer2.resumeWith(result);
                return;
        }
    }
}
