/*
 * Forwards each read to the ReadableSource held in the shared SourceContext, and exposes the
 * delegate's timeout through a ForwardingTimeout. When a read fails with IOException, the
 * context's listener is told and closeSink runs before the exception propagates. closeSink moves
 * the context from state 5 to state 6 and detaches the timeout.
 */
package com.android.launcher3;

import java.io.IOException;

public abstract class ForwardingSource implements Source {
    public final SourceContext context;
    public final ForwardingTimeout sink;
    public boolean closed;

    public ForwardingSource(SourceContext sourceContext) {
        this.context = sourceContext;
        // The wrapper lets closeSink swap in Timeout.NONE later without changing the delegate
        // source.
        ForwardingTimeout forwardingTimeout = new ForwardingTimeout(((ReadableSource) sourceContext.delegate).timeout.timeout());
        this.sink = forwardingTimeout;
    }

    @Override
    public long read(BufferSource bufferSource, long byteCount) {
        try {
            try {
                // Lets the IOException catch compile; read declares no checked exceptions.
                if (false) {
                    throw (IOException) null;
                }
                return ((ReadableSource) this.context.delegate).read(bufferSource, byteCount);
            } catch (IOException e) {
                ((ConnectionListener) this.context.listener).onFailure();
                // If the state is neither 5 nor 6, closeSink throws IllegalStateException, which
                // then propagates in place of the IOException.
                closeSink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.sink;
    }

    public final void closeSink() {
        SourceContext sourceContext = this.context;
        int state = sourceContext.state;
        // State 6 returns at once, so repeated calls do nothing; only state 5 can be closed.
        if (state != 6) {
            if (state == 5) {
                ForwardingTimeout forwardingTimeout = this.sink;
                Timeout timeout = forwardingTimeout.delegate;
                // NONE goes in first, so timeout() callers stop reaching the old delegate before
                // its deadline is cleared and exited.
                forwardingTimeout.delegate = Timeout.NONE;
                timeout.clearDeadline();
                timeout.exit();
                sourceContext.state = 6;
            } else {
                throw new IllegalStateException("state: " + sourceContext.state);
            }
        }
    }

    // Rethrows the original throwable as is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
