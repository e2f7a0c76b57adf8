/*
 * Pairs a filename with a byte array and compares by content. Two instances are equal when the
 * names match and the arrays hold the same bytes, and hashCode and toString read the array's
 * elements instead of its identity.
 */
package com.android.launcher3;

import java.util.Arrays;

public final class FileBlob extends PlaceholderBase {
    public final byte[] contents;
    public final String filename;

    public FileBlob(String str, byte[] bArr) {
        this.filename = str;
        // The array is stored as given, so later writes to it by the caller change what equals,
        // hashCode and toString report.
        this.contents = bArr;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileBlob)) {
            return false;
        }
        FileBlob other = (FileBlob) obj;
        // A null filename makes this throw, while Arrays.equals treats two null arrays as equal.
        if (!this.filename.equals(other.filename) || !Arrays.equals(this.contents, other.contents)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The name's hash is XORed with 1000003 and multiplied by it before the array hash is
        // XORed in, mixing both parts.
        return (this.filename.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.contents);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "File{filename=" + this.filename + ", contents=" + Arrays.toString(this.contents) + "}";
    }
}
