/*
 * Report part that wraps a byte array slice; it reports its stored type and size and writes `size`
 * bytes starting at `offset` to a ByteWriter.
 */
package com.android.launcher3;

public final class BytesPayload extends ReportPart {
    public final ReportType type;
    public final int size;
    public final byte[] bytes;
    public final int offset;

    public BytesPayload(ReportType reportType, int i, byte[] bArr, int i2) {
        this.type = reportType;
        this.size = i;
        this.bytes = bArr;
        this.offset = i2;
    }

    @Override
    public final ReportType getType() {
        return this.type;
    }

    @Override
    public final void writeTo(ByteWriter writer) {
        writer.write(this.bytes, this.offset, this.size);
    }

    @Override
    public final long getSize() {
        return (long) this.size;
    }
}
