/*
 * Appends long, name and text values to the source buffer, calling checkWritable before each
 * append.
 */
package com.android.launcher3;

public final class TextSpanWriter extends BasePresenter {
    public TextSpanWriter(BufferHolder bufferHolder) {
        super(bufferHolder);
    }

    public final void writeLong(long value) {
        checkWritable();
        // The source must be a BufferWriter, or this cast throws ClassCastException.
        BufferWriter.appendLong((BufferWriter) this.source, value);
    }

    public final void writeName(String value) {
        checkWritable();
        BufferWriter.appendName((BufferWriter) this.source, value);
    }

    public final void writeText(String value) {
        checkWritable();
        BufferWriter.appendText((BufferWriter) this.source, value);
    }
}
