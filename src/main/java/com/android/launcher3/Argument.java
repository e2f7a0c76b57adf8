/*
 * Abstract base for an operation that carries an opcode and flags. Subclasses supply visit, which
 * acts on a stream context, byte reader, buffer state and state manager. toString reports the
 * runtime class's simple name, or "" when none exists.
 */
package com.android.launcher3;

public abstract class Argument {
    public final int flags;
    public final int opcode;

    public Argument(int i, int i2) {
        // The first constructor argument is the opcode and the second is the flags, which is the
        // reverse of the field declaration order.
        this.opcode = i;
        this.flags = i2;
    }

    // Bits set in i3 make the matching argument fall back to 0.
    public Argument(int i, int i2, int i3) {
        // For example, i3 = 2 keeps the opcode and zeroes the flags, and i3 = 3 zeroes both.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2);
    }

    public String intParameterToString(int i) {
        return "IntParameter(" + i + ")";
    }

    public String objectParameterToString(int i) {
        return "ObjectParameter(" + i + ")";
    }

    @Override
    public final String toString() {
        String nameOrNull = OutputPosition.getOrCreateKotlinClass(getClass()).getSimpleName();
        return nameOrNull == null ? "" : nameOrNull;
    }

    public abstract void visit(StreamContext streamContext, ByteReader byteReader, BufferState bufferState, StateManager stateManager);
}
