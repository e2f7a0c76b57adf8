/*
 * A byte array view whose readable size is a fixed length set at construction, which may be
 * shorter than the wrapped array. Checked reads reject any index outside that length; unchecked
 * reads do not.
 */
package com.android.launcher3;

public final class BoundedByteArray extends LiteralByteArray {
    public final int length;

    public BoundedByteArray(int i, byte[] bArr) {
        super(bArr);
        checkBounds(0, i, bArr.length);
        this.length = i;
    }

    @Override
    public final byte byteAt(int i) {
        // The OR is negative exactly when i < 0 or i >= length; with length 4, i = 4 gives -1 | 4
        // < 0 and throws, while i = 3 gives 0 | 3 = 3 and reads.
        if (((this.length - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(MiscUtils.concatIntString(i, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(ComposerHelper.buildOutOfBoundsMessage(i, this.length, "Index > length: ", ", "));
        }
        return this.bytes[i];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final byte uncheckedByteAt(int i) {
        // There is no bound check here, so an index at or past length but inside the backing array
        // still returns a byte.
        return this.bytes[i];
    }
}
