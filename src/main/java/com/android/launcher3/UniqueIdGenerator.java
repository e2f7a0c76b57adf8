/*
 * Builds a string id from the current time in seconds and milliseconds, a process-wide counter and
 * the process id, packed into ten bytes and encoded. Part of a hash fixed once per process is
 * appended, and toString returns the result.
 */
package com.android.launcher3;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdGenerator {
    /**
     * Computed once when the class loads, so every id made in this process ends with the same
     * twelve characters of this hash.
     */
    public static final String instancePrefix = ShortcutsHelper.hashString(
            UUID.randomUUID().toString() + System.currentTimeMillis()
    );
    /**
     * Shared by all instances, so each construction gets the next value; only its low 16 bits are
     * used, so they repeat every 65536 ids.
     */
    public static final AtomicLong sequence = new AtomicLong(0);
    public final String id;

    public UniqueIdGenerator() {
        java.util.Date date = new java.util.Date();
        long seconds = date.getTime() / 1000;
        long milliseconds = date.getTime() % 1000;

        ByteBuffer intBuffer = ByteBuffer.allocate(4);
        // Seconds since the epoch are cut to 32 bits and written as four big-endian bytes.
        intBuffer.putInt((int) seconds);
        intBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) intBuffer).position(0);
        byte[] time = intBuffer.array();

        byte[] timeMs = toShortBytes(milliseconds);
        byte[] sequenceBytes = toShortBytes(sequence.incrementAndGet());
        byte[] processBytes = toShortBytes(
                Integer.valueOf(android.os.Process.myPid()).shortValue()
        );

        byte[] source = new byte[]{
                time[0],
                time[1],
                time[2],
                time[3],
                timeMs[0],
                timeMs[1],
                sequenceBytes[0],
                sequenceBytes[1],
                processBytes[0],
                processBytes[1]
        };
        String encoded = ShortcutsHelper.encodeToString(source);
        // Takes characters 0 to 20 of the encoding plus the first 12 of the prefix, so the
        // encoding needs at least 20 characters and the prefix at least 12, or substring throws;
        // the result is upper-cased.
        id = String.format(Locale.US,
                "%s%s%s%s",
                encoded.substring(0, 12),
                encoded.substring(12, 16),
                encoded.subSequence(16, 20),
                instancePrefix.substring(0, 12)
        ).toUpperCase(Locale.US);
    }

    @Override
    public final String toString() {
        return id;
    }

    public static byte[] toShortBytes(long value) {
        ByteBuffer shortBuffer = ByteBuffer.allocate(2);
        // Keeps only the low 16 bits; e.g. 65537 becomes the bytes 0x00 0x01.
        shortBuffer.putShort((short) value);
        shortBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) shortBuffer).position(0);
        return shortBuffer.array();
    }
}
