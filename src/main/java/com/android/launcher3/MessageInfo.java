/*
 * Holds a descriptor, an info string and an object array, and at construction decodes an int of
 * flags from the leading chars of the string.
 */
package com.android.launcher3;

public final class MessageInfo {

    public final BufferHolder descriptor;
    public final String infoString;
    public final Object[] objects;
    public final int flags;

    /**
     * infoString must be non-empty, and its chunk run must end in a char below 0xD800, or charAt
     * throws StringIndexOutOfBoundsException.
     */
    public MessageInfo(BufferHolder descriptor, String infoString, Object[] objects) {
        this.descriptor = descriptor;
        this.infoString = infoString;
        this.objects = objects;
        // Flags are stored in 13-bit chunks; chars at or above 0xD800 mean more chunks follow
        char rawInfo = infoString.charAt(0);
        // Example: a first char of 0x0005 gives flags 5, while the chars 0xE005 then 0x0002 give 5
        // | (2 << 13) = 16389.
        if (rawInfo < 55296) {
            this.flags = rawInfo;
        } else {
            int result = rawInfo & 8191;
            int shift = 13;
            int ch;
            int i = 1;
            while (true) {
                ch = i + 1;
                rawInfo = infoString.charAt(i);
                if (rawInfo < 55296) {
                    break;
                }
                i = ch;
                result |= (rawInfo & 8191) << shift;
                shift += 13;
            }
            // The final char is shifted in without the 13-bit mask.
            this.flags = result | (rawInfo << shift);
        }
    }

    public final int getSyntaxCode() {
        // Bit 0 wins over bit 2: flags 5 give 1, flags 4 give 3 and flags 0 give 2.
        if ((flags & 1) != 0) {
            return 1;
        }
        return (flags & 4) == 4 ? 3 : 2;
    }

    public final Object[] getObjects() {
        return objects;
    }

    public final String getInfoString() {
        return infoString;
    }

    public final BufferHolder getDescriptor() {
        return descriptor;
    }
}
