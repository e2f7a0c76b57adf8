/*
 * Reads typed fields from a table laid out in a ByteBuffer. fieldOffset gives each field's offset
 * from position, and an offset of 0 means the field is absent, so its getter returns 0 or false.
 * Slot 16 holds a relative offset to an int vector, which both of the last two methods read.
 */
package com.android.launcher3;

import java.nio.ByteBuffer;

public final class FlatTableFields extends FlatTable {
    public final int getIntValue() {
        int offset = fieldOffset(4);
        return offset != 0 ? ((ByteBuffer) buffer).getInt(offset + position) : 0;
    }

    public final boolean isEnabled() {
        int offset = fieldOffset(6);
        // Any nonzero byte reads as true.
        return (offset == 0 || ((ByteBuffer) buffer).get(offset + position) == 0) ? false : true;
    }

    public final short getFourthShort() {
        int offset = fieldOffset(8);
        return offset != 0 ? ((ByteBuffer) buffer).getShort(offset + position) : (short) 0;
    }

    public final short getSecondShort() {
        int offset = fieldOffset(12);
        return offset != 0 ? ((ByteBuffer) buffer).getShort(offset + position) : (short) 0;
    }

    public final short getThirdShort() {
        int offset = fieldOffset(14);
        return offset != 0 ? ((ByteBuffer) buffer).getShort(offset + position) : (short) 0;
    }

    public final int getIntElement(int index) {
        int offset = fieldOffset(16);
        if (offset != 0) {
            ByteBuffer byteBuffer = (ByteBuffer) buffer;
            int i = offset + position;
            // Adds the stored relative offset to reach the vector, then adds 4 more to skip its
            // leading int count; for example, index 2 reads the int 8 bytes past that point.
            i += byteBuffer.getInt(i) + 4;
            byteBuffer = (ByteBuffer) buffer;
            return byteBuffer.getInt((index * 4) + i);
        }
        return 0;
    }

    public final int getIndirectInt() {
        int offset = fieldOffset(16);
        if (offset == 0) {
            return 0;
        }
        int i = (offset + position);
        // Reads the int at the target of the same offset, which is the 4-byte value that
        // getIntElement skips.
        return ((ByteBuffer) buffer).getInt(i + ((ByteBuffer) buffer).getInt(i));
    }
}
