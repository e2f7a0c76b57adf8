/*
 * Adapts two kinds of byte destination to the Sink interface, with kind choosing the behaviour.
 * With kind 0, first is an AsyncTimeout and second is another TimeoutSink. Each write, flush and
 * close forwards to that sink between enter() and exit(). A true result from exit() turns the
 * outcome into newTimeoutException. With any other kind, first is an OutputStream and second is a
 * Timeout. Bytes are copied straight from the Buffer's segments, and the timeout is checked before
 * each segment.
 */
package com.android.launcher3;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class TimeoutSink implements Sink {
    /**
     * Zero selects the AsyncTimeout-wrapping behaviour. Every other value selects the OutputStream
     * behaviour.
     */
    public final int kind;
    /**
     * Holds the AsyncTimeout for kind 0, or the OutputStream otherwise. The casts in each method
     * rely on this pairing with kind.
     */
    public final Object first;

    /**
     * Holds the wrapped TimeoutSink for kind 0, or the Timeout otherwise.
     */
    public final Object second;

    public TimeoutSink(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0:
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.first;
                    TimeoutSink timeoutSink = (TimeoutSink) this.second;
                    // enter() must come before the delegate call so that the delegate's close is
                    // covered by the timeout.
                    asyncTimeout.enter();
                    try {
                        try {
                            timeoutSink.close();
                        } catch (Exception e) {
                            // the delegate may throw an undeclared IOException
                            if (e instanceof IOException && asyncTimeout.exit()) {
                                throw asyncTimeout.newTimeoutException((IOException) e);
                            }
                            throw e;
                        }
                    } catch (Throwable th) {
                        // Runs exit() on every throwing path before rethrowing, so the timeout is
                        // released even when close fails.
                        asyncTimeout.exit();
                        throw th;
                    }
                    // Here the close succeeded. A true exit() still reports a timeout, with no
                    // cause attached.
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                default:
                    ((OutputStream) this.first).close();
                    return;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void flush() {
        try {
            switch (this.kind) {
                case 0:
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.first;
                    TimeoutSink timeoutSink = (TimeoutSink) this.second;
                    // Follows the same enter, delegate, exit order as close().
                    asyncTimeout.enter();
                    try {
                        try {
                            timeoutSink.flush();
                        } catch (Exception e) {
                            // the delegate may throw an undeclared IOException
                            if (e instanceof IOException && asyncTimeout.exit()) {
                                throw asyncTimeout.newTimeoutException((IOException) e);
                            }
                            throw e;
                        }
                    } catch (Throwable th) {
                        asyncTimeout.exit();
                        throw th;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                default:
                    ((OutputStream) this.first).flush();
                    return;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Timeout timeout() {
        // For kind 0 the AsyncTimeout serves as this sink's own timeout.
        switch (this.kind) {
            case 0:
                return (AsyncTimeout) this.first;
            default:
                return (Timeout) this.second;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.sink(" + ((TimeoutSink) this.second) + ")";
            default:
                return "sink(" + ((OutputStream) this.first) + ")";
        }
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        // remaining counts the bytes still to send from the front of source. It is checked first
        // against source.size with offset 0.
        long remaining = byteCount;
        int kind = this.kind;
        Object obj = this.first;
        try {
            switch (kind) {
                case 0:
                    Intrinsics.checkNotNullParameter(source, "source");
                    BuildersKt.checkOffsetAndCount(source.size, 0L, remaining);
                    while (remaining > 0) {
                        long chunk = 0;
                        Segment segment = source.head;
                        Intrinsics.checkNotNull(segment);
                        // count whole segments until at least 64 KiB or the requested byte count
                        while (true) {
                            // Adds whole segments until the chunk reaches 64 KiB or covers
                            // remaining. With 8192-byte segments and remaining 10000, the chunk is
                            // 8192 after one step. After the next it would be 16384, so it is
                            // capped at 10000. With remaining 100000, it stops at 65536.
                            if (chunk < 65536) {
                                long next = (segment.limit - segment.pos) + chunk;
                                if (next >= remaining) {
                                    chunk = remaining;
                                } else {
                                    segment = segment.next;
                                    Intrinsics.checkNotNull(segment);
                                    chunk = next;
                                    continue;
                                }
                            }
                            break;
                        }
                        AsyncTimeout asyncTimeout = (AsyncTimeout) obj;
                        TimeoutSink timeoutSink = (TimeoutSink) this.second;
                        // Each chunk gets its own enter()/exit() pair, so a large write is timed
                        // per chunk rather than as one call.
                        asyncTimeout.enter();
                        try {
                            try {
                                timeoutSink.write(source, chunk);
                            } catch (Exception e) {
                                // the delegate may throw an undeclared IOException
                                if (e instanceof IOException && asyncTimeout.exit()) {
                                    throw asyncTimeout.newTimeoutException((IOException) e);
                                }
                                throw e;
                            }
                        } catch (Throwable th) {
                            asyncTimeout.exit();
                            throw th;
                        }
                        if (asyncTimeout.exit()) {
                            throw asyncTimeout.newTimeoutException(null);
                        }
                        // The delegate consumes the chunk from source, so the next pass starts
                        // again at source.head.
                        remaining -= chunk;
                    }
                    return;
                default:
                    Intrinsics.checkNotNullParameter(source, "source");
                    BuildersKt.checkOffsetAndCount(source.size, 0L, remaining);
                    while (true) {
                        if (remaining > 0) {
                            ((Timeout) this.second).throwIfReached();
                            Segment segment2 = source.head;
                            Intrinsics.checkNotNull(segment2);
                            // Writes at most the rest of the head segment, so each pass handles a
                            // single segment.
                            int min = (int) Math.min(remaining, segment2.limit - segment2.pos);
                            ((OutputStream) obj).write(segment2.data, segment2.pos, min);
                            int newPos = segment2.pos + min;
                            segment2.pos = newPos;
                            long written = min;
                            remaining -= written;
                            source.size -= written;
                            // A fully drained head segment is unlinked and returned to
                            // SegmentPool. This keeps source.head pointing at unread data.
                            if (newPos == segment2.limit) {
                                source.head = segment2.pop();
                                SegmentPool.recycle(segment2);
                            }
                        } else {
                            return;
                        }
                    }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions that the interface methods do not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
