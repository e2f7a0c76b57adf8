/*
 * Resets a buffer state to empty. The reset is refused while an insert is in progress. Otherwise
 * it clears the buffer, zeroes the index, mark, write position and pending count, and sets the
 * limit to the capacity minus the reserved amount.
 */
package com.android.launcher3;

public final class BufferResetOperation extends Argument {
    public static final BufferResetOperation DEFAULT = new BufferResetOperation(0, 0, 3);

    @Override // com.android.launcher3.Argument
    public final void visit(StreamContext streamContext, DelayHandler delayHandler, BufferState bufferState, StateManager stateManager) {
        if (bufferState.insertCount != 0) {
            ChannelFactory.reportError("Cannot reset when inserting");
            throw null;
        }
        bufferState.clearBuffer();
        bufferState.index = 0;
        bufferState.limit = bufferState.capacity() - bufferState.reserved;
        bufferState.markPos = 0;
        bufferState.writePos = 0;
        bufferState.pending = 0;
    }

    public BufferResetOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
