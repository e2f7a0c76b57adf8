/*
 * Builds a random 22-character URL-safe Base64 identifier from a random UUID whose first byte has
 * its high nibble forced to 0111.
 */
package com.android.launcher3;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class IdGenerator {
    public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);
    public static final byte VERSION_7_BITS = Byte.parseByte("01110000", 2);

    public static String generateId() {
        UUID randomUUID = UUID.randomUUID();
        // Bytes 0 to 15 hold the UUID and byte 16 is spare.
        ByteBuffer wrap = ByteBuffer.wrap(new byte[17]);
        wrap.putLong(randomUUID.getMostSignificantBits());
        wrap.putLong(randomUUID.getLeastSignificantBits());
        byte[] array = wrap.array();
        // The original first byte moves to the spare last byte before its high nibble is replaced.
        byte b = array[0];
        array[16] = b;
        array[0] = (byte) ((b & LOW_NIBBLE_MASK) | VERSION_7_BITS);
        // Flags 11 are URL_SAFE, NO_WRAP and NO_PADDING; 17 bytes encode to 23 characters and the
        // first 22 are kept.
        return new String(Base64.encode(array, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
