/*
 * Holds shared byte constants: a UTF-8 charset and a zero-length array, checked once when the
 * class loads, plus a helper that folds a long into an int hash.
 */
package com.android.launcher3;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class Bytes {
    public static final byte[] EMPTY_BYTES;
    public static final Charset UTF_8;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        // Bounds check on the empty buffer
        int length = EMPTY_BYTES.length;
        // The labeled block exits normally only when the length and limit are both non-negative;
        // for the zero-length array both are 0, so the innermost branch breaks out.
        check: {
            InvalidBufferException error;
            if (length >= 0) {
                int limit = length;
                if (limit >= 0) {
                    if (limit <= Integer.MAX_VALUE) {
                        break check;
                    }
                    try {
                        throw InvalidBufferException.limitTooLarge();
                    } catch (InvalidBufferException caught) {
                        error = caught;
                    }
                } else {
                    try {
                        throw InvalidBufferException.negativeLimit();
                    } catch (InvalidBufferException caught) {
                        error = caught;
                    }
                }
            } else {
                try {
                    throw InvalidBufferException.negativeLength();
                } catch (InvalidBufferException caught) {
                    error = caught;
                }
            }
            // Each failure path ends here, with the caught InvalidBufferException as the cause, so
            // class initialization fails.
            throw new IllegalArgumentException(error);
        }
    }

    /**
     * XORs the upper 32 bits into the lower 32, then truncates; for 0x100000001 both halves are 1,
     * so the result is 0.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
