/*
 * An Argument whose visit ignores its stream, delay and state-manager inputs and only marks the
 * buffer state complete. DEFAULT is built with the values 0, 0 and 3.
 */
package com.android.launcher3;

public final class WideSpanSpec extends Argument {
    public static final WideSpanSpec DEFAULT = new WideSpanSpec(0, 0, 3);

    public WideSpanSpec(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override // com.android.launcher3.Argument
    public final void visit(StreamContext streamContext, DelayHandler delayHandler, BufferState bufferState, StateManager stateManager) {
        bufferState.complete();
    }
}
