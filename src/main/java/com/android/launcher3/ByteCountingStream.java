/*
 * Counts the bytes passed to an OutputStream without storing them, so byteCount reports how large
 * the written output would be.
 */
package com.android.launcher3;

import java.io.OutputStream;

// Discards written data and only counts the bytes
public final class ByteCountingStream extends OutputStream {
    public long byteCount;

    public final void write(int b) {
        this.byteCount++;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] b) {
        this.byteCount += (long) b.length;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buf, int offset, int length) {
        // The last test catches int overflow: offset 2 with length Integer.MAX_VALUE wraps to a
        // negative sum and throws instead of being counted.
        if (offset >= 0 && offset <= buf.length && length >= 0 && offset + length <= buf.length && offset + length >= 0) {
            this.byteCount += (long) length;
            return;
        }
        throw new IndexOutOfBoundsException();
    }
}
