/*
 * Views a window of a byte array as a sequence. The constructor checks offset and length against
 * the array once. byteAt then bounds-checks each index against the window's length and adds the
 * offset, while unsafeByteAt skips that check.
 */
package com.android.launcher3;

public final class ByteArraySlice extends ByteSequence {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] data, int offset, int length) {
        super(data);
        ByteSequence.checkRange(offset, offset + length, data.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte byteAt(int index) {
        int len = this.length;
        // Negative when index < 0 or index >= length.
        if (((len - (index + 1)) | index) < 0) {
            if (index < 0) throw new ArrayIndexOutOfBoundsException(MiscUtils.concatIntString(index, "Index < 0: "));
            throw new ArrayIndexOutOfBoundsException(ComposerHelper.concatIntPair(index, len, "Index > length: ", ", "));
        } else {
            return this.bytes[this.offset + index];
        }
    }

    @Override
    public final byte unsafeByteAt(int index) {
        return this.bytes[this.offset + index];
    }
}
