/*
 * Computes the UTF-8 encoded length of strings and packs the bytes of an incomplete multi-byte
 * sequence into one int. A processor is chosen once at class load from platform capabilities.
 */
package com.android.launcher3;

public abstract class Utf8Utils {
    public static final ComposeUtils ENABLED_FLAG;

    static {
        // The fast path needs fast array access, fast buffer access and an unrestricted runtime;
        // the processor receives 1 or 0 accordingly.
        boolean fastPathSupported = PlatformCapabilities.hasFastArrayAccess &&
                PlatformCapabilities.hasFastBufferAccess &&
                !RuntimeEnvironment.isRestricted();
        ENABLED_FLAG = new Utf8Processor(fastPathSupported ? 1 : 0);
    }

    public static int utf8Length(String sequence) {
        int sequenceLength = sequence.length();
        int utf8Length = sequenceLength;
        int i = 0;
        // Skips the leading ASCII run; each of those chars is already counted as one byte by the
        // starting value.
        while (i < sequenceLength && sequence.charAt(i) < 128) {
            i++;
        }
        while (i < sequenceLength) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                // For c below 0x800, (127 - c) >>> 31 is 1 exactly when c is 128 or more, because
                // the difference goes negative; for example 0xE9 adds one byte and 'A' adds none.
                utf8Length += ((127 - c) >>> 31);
                i++;
            } else {
                // The first char at 0x800 or above hands the rest of the string to the general
                // counter and ends this loop.
                utf8Length += encodedLengthGeneral(sequence, i);
                break;
            }
        }

        // A sum that wrapped past the int range ends up below the char count; the message adds
        // 2^32 to report the true length.
        if (utf8Length < sequenceLength) {
            throw new IllegalArgumentException(
                    "UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
        }
        return utf8Length;
    }

    private static int encodedLengthGeneral(String s, int start) {
        int len = s.length();
        int bytes = 0;
        int c;
        for (int i = start; i < len; i++) {
            c = s.charAt(i);
            if (c < 0x800) {
                bytes += ((127 - c) >>> 31);
            } else {
                // Chars from 0x800 up take three bytes, two beyond the base count. A valid
                // surrogate pair is two chars plus 2, giving 4 bytes, and its low half is skipped.
                bytes += 2;

                if (0xD800 <= c && c <= 0xDFFF) {
                    int cp = Character.codePointAt(s, i);
                    // A surrogate that codePointAt cannot join with its neighbour stays below
                    // 0x10000, so it is unpaired and rejected.
                    if (cp < 1 << 16) {
                        throw new UnpairedSurrogateException(i, len);
                    }
                    i += 1;
                }
            }
        }
        return bytes;
    }

    public static int packTwoBytes(int b1, int b2) {
        // Bytes arrive sign-extended, so the bounds are compared as signed values. Any byte over
        // its bound gives -1; otherwise b1 stays low and b2 is XORed in 8 bits up.
        return (b1 > (byte) 0xF4 || b2 > (byte) 0xBF) ? -1 : b1 ^ (b2 << 8);
    }

    public static int packThreeBytes(int b1, int b2, int b3) {
        return (b1 > (byte) 0xF4 || b2 > (byte) 0xBF || b3 > (byte) 0xBF)
                ? -1
                : b1 ^ (b2 << 8) ^ (b3 << 16);
    }

    public static int partialStateAt(byte[] bytes, int pos, int limit) {
        int b1 = bytes[pos - 1];
        // limit - pos counts the bytes available after bytes[pos - 1]: 0 returns b1 alone, 1 packs
        // b1 with bytes[pos], 2 packs three bytes, and any larger count is an assertion failure.
        switch (limit - pos) {
            case 0: {
                return (b1 > (byte) 0xF4) ? -1 : b1;
            }
            case 1: {
                int b2 = bytes[pos];
                return packTwoBytes(b1, b2);
            }
            case 2: {
                int b2 = bytes[pos];
                int b3 = bytes[pos + 1];
                return packThreeBytes(b1, b2, b3);
            }
            default:
                throw new AssertionError();
        }
    }
}
