/*
 * Holds a four-field header and stores it as a 24-byte binary record: two ints, then two longs, in
 * DataOutputStream's big-endian form. read and write use the same order (version, entry count,
 * creation time, expiry time), so changing one requires changing the other. equals and hashCode
 * cover all four fields.
 */
package com.android.launcher3;

import java.util.Objects;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileHeader {
    public final int entryCount;
    public final long createdAt;
    public final int versionCode;
    public final long expiresAt;

    /**
     * Version comes first here, matching its position on disk rather than the field declaration
     * order.
     */
    public FileHeader(int versionCode, int entryCount, long creationTime, long expiryTime) {
        this.versionCode = versionCode;
        this.entryCount = entryCount;
        this.createdAt = creationTime;
        this.expiresAt = expiryTime;
    }

    public static FileHeader read(File cacheFile) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(cacheFile))) {
            // A file shorter than 24 bytes makes one of these reads throw EOFException.
            int version = in.readInt();
            int entries = in.readInt();
            long startTime = in.readLong();
            long endTime = in.readLong();
            return new FileHeader(version, entries, startTime, endTime);
        }
    }

    public final void write(File targetFile) throws IOException {
        targetFile.delete();
        // try-with-resources closes the stream even when a write throws, which can leave a partly
        // written file behind.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(targetFile))) {
            out.writeInt(versionCode);
            out.writeInt(entryCount);
            out.writeLong(createdAt);
            out.writeLong(expiresAt);
        }
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (this == otherObj) return true;
        if (otherObj == null) return false;
        if (otherObj instanceof FileHeader) {
            FileHeader other = (FileHeader)otherObj;
            return (entryCount == other.entryCount)
                && (createdAt == other.createdAt)
                && (versionCode == other.versionCode)
                && (expiresAt == other.expiresAt);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(entryCount, createdAt, versionCode, expiresAt);
    }
}
