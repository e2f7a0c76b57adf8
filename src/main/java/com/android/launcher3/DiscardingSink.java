/*
 * A sink that accepts writes and throws the data away: write skips the requested byte count on the
 * source so the source still advances, and close and flush do nothing.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class DiscardingSink implements Sink {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void write(BufferSource bufferSource, long byteCount) {
        Intrinsics.checkNotNullParameter(bufferSource, "source");
        bufferSource.skip(byteCount);
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
