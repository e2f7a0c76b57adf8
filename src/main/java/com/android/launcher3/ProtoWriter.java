/*
 * Serializes protobuf wire-format data into a fixed-size ByteBuffer held in `value`, and computes
 * in advance how many bytes each field will take. The compute* methods mirror the write* methods
 * byte for byte, so a caller can size a message before writing it. Strings go through a UTF-8
 * length pass (encodedUtf8Length) and an encoder (encodeUtf8Buffer, which uses encodeUtf8Array
 * when the buffer has an array). Message fields depend on MessageBase.memoizedSize being set,
 * either by computeMessageFieldSize or lazily in writeMessageField, before the length prefix is
 * written.
 */
package com.android.launcher3;

import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;

/**
 * The protobuf-nano output buffer that the launcher's nano messages (ReleaseInfo, ItemPositionMessage, FourIntMessage,
 * ProtoPayload, LazyMessageField) write themselves to: varints, tags and length-delimited fields over a ByteBuffer.
 * The library roles R8 merged into this class were moved, verbatim, into ProtoWriterKinds (left out).
 */
public class ProtoWriter
{
    /**
     * Set to 16 by the constructor and never read by this class.
     */
    public final int type;
    /**
     * Holds the ByteBuffer that every writer casts back from this field and writes into.
     */
    public Object value;

    /**
     * Wraps only the first n bytes of the array, so writes past index n - 1 hit the buffer limit
     * and raise OutOfSpaceException rather than touching the rest of the array.
     */
    public ProtoWriter(int n, byte[] byArray) {
        this.type = 16;
        ByteBuffer byteBuffer = ByteBuffer.wrap(byArray, 0, n);
        this.value = byteBuffer;
        // Byte order has no effect here, because every write is a single byte put.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Encodes the string as UTF-8 into the array region and returns the position after the last written byte.
     */
    public static int encodeUtf8Array(String string2, byte[] bytes, int offset, int length) {
        int utf16Length = string2.length();
        int limit = length + offset;
        int i;
        // ASCII prefix
        for (i = 0; i < utf16Length; i++) {
            int position = i + offset;
            if (position >= limit) {
                break;
            }
            char c = string2.charAt(i);
            if (c >= '\u0080') {
                break;
            }
            bytes[position] = (byte) c;
        }
        // An all-ASCII string takes the fast return: one byte per char, ending at offset + length.
        if (i == utf16Length) {
            return offset + utf16Length;
        }
        int position = offset + i;
        for (; i < utf16Length; i++) {
            char c = string2.charAt(i);
            // This slow loop handles every remaining char, including ASCII chars that follow the
            // first non-ASCII one.
            if (c < '\u0080' && position < limit) {
                bytes[position] = (byte) c;
                position++;
            } else if (c < '\u0800' && position <= limit - 2) {
                // Two-byte form for U+0080..U+07FF: the byte cast keeps only the low 8 bits, so
                // 0x3c0 acts as the 0xC0 lead marker. For example, U+00E9 gives C3 A9.
                int next = position + 1;
                bytes[position] = (byte) (c >>> 6 | 0x3c0);
                position += 2;
                bytes[next] = (byte) (c & 0x3f | 0x80);
            } else {
                // Out-of-room cases from every branch end up here, because any char that failed
                // its own room check has position > limit - 3, which also fails the limit - 4 test
                // and throws.
                if (c >= '\ud800' && '\udfff' >= c || position > limit - 3) {
                    if (position > limit - 4) {
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
                    }
                    // A high surrogate followed by a matching low surrogate becomes one four-byte
                    // code point, and i skips past the low half.
                    int nextIndex = i + 1;
                    if (nextIndex != string2.length()) {
                        char low = string2.charAt(nextIndex);
                        if (Character.isSurrogatePair(c, low)) {
                            int codePoint = Character.toCodePoint(c, low);
                            bytes[position] = (byte) (codePoint >>> 18 | 0xf0);
                            bytes[position + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                            int last = position + 3;
                            bytes[position + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                            position += 4;
                            bytes[last] = (byte) (codePoint & 0x3f | 0x80);
                            i = nextIndex;
                            continue;
                        }
                        i = nextIndex;
                    }
                    throw new IllegalArgumentException("Unpaired surrogate at index " + --i);
                }
                // Three-byte form for other BMP chars: 0x1e0 truncates to the 0xE0 lead marker.
                // For example, U+20AC gives E2 82 AC.
                bytes[position] = (byte) (c >>> 12 | 0x1e0);
                int last = position + 2;
                bytes[position + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
                position += 3;
                bytes[last] = (byte) (c & 0x3f | 0x80);
            }
        }
        // The returned value is an absolute array index (it includes offset), not a count of
        // bytes.
        return position;
    }

    public static void encodeUtf8Buffer(String string2, ByteBuffer byteBuffer) {
        if (byteBuffer.isReadOnly()) {
            throw new ReadOnlyBufferException();
        }
        // The array path subtracts arrayOffset so the buffer position is relative again. Its
        // out-of-room error is rethrown as BufferOverflowException, which is the same type put
        // throws on the other path, so callers handle a single exception type.
        if (byteBuffer.hasArray()) {
            try {
                ((Buffer) byteBuffer).position(encodeUtf8Array(string2, byteBuffer.array(),
                        byteBuffer.arrayOffset() + byteBuffer.position(), byteBuffer.remaining())
                        - byteBuffer.arrayOffset());
            } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                BufferOverflowException bufferOverflowException = new BufferOverflowException();
                bufferOverflowException.initCause(arrayIndexOutOfBoundsException);
                throw bufferOverflowException;
            }
        } else {
            // Without a backing array, the encoding is done with per-byte put calls, and put
            // throws BufferOverflowException when the buffer fills.
            int length = string2.length();
            for (int i = 0; i < length; i++) {
                char c = string2.charAt(i);
                if (c < '\u0080') {
                    byteBuffer.put((byte) c);
                } else if (c < '\u0800') {
                    byteBuffer.put((byte) (c >>> 6 | 0x3c0));
                    byteBuffer.put((byte) (c & 0x3f | 0x80));
                } else {
                    // Surrogate handling matches the array path: a valid pair becomes four bytes,
                    // and a lone surrogate throws IllegalArgumentException.
                    if (c >= '\ud800' && '\udfff' >= c) {
                        int nextIndex = i + 1;
                        if (nextIndex != string2.length()) {
                            char low = string2.charAt(nextIndex);
                            if (Character.isSurrogatePair(c, low)) {
                                int codePoint = Character.toCodePoint(c, low);
                                byteBuffer.put((byte) (codePoint >>> 18 | 0xf0));
                                byteBuffer.put((byte) (codePoint >>> 12 & 0x3f | 0x80));
                                byteBuffer.put((byte) (codePoint >>> 6 & 0x3f | 0x80));
                                byteBuffer.put((byte) (codePoint & 0x3f | 0x80));
                                i = nextIndex;
                                continue;
                            }
                            i = nextIndex;
                        }
                        throw new IllegalArgumentException("Unpaired surrogate at index " + --i);
                    }
                    byteBuffer.put((byte) (c >>> 12 | 0x1e0));
                    byteBuffer.put((byte) (c >>> 6 & 0x3f | 0x80));
                    byteBuffer.put((byte) (c & 0x3f | 0x80));
                }
            }
        }
    }

    /**
     * Adds tag, length varint and UTF-8 bytes. For example, field 1 with "abc" gives 1 + 1 + 3 =
     * 5.
     */
    public static int computeStringSize(int n, String string2) {
        int tagSize = computeUInt32SizeNoTag(n << 3);
        int length = encodedUtf8Length(string2);
        return computeUInt32SizeNoTag(length) + length + tagSize;
    }

    /**
     * The extra 1 matches the single value byte that writeBoolField writes after the tag.
     */
    public static int computeTagSize(int n) {
        return computeUInt32SizeNoTag(n << 3) + 1;
    }

    public static int computeMessageFieldSize(int n, MessageBase message) {
        int tagSize = computeUInt32SizeNoTag(n << 3);
        int size = message.getSerializedSize();
        // This stores the size in memoizedSize, so a later writeMessageField writes a prefix that
        // matches what was counted.
        message.memoizedSize = size;
        return computeUInt32SizeNoTag(size) + size + tagSize;
    }

    /**
     * Gives the varint byte count, with 7 payload bits per byte. For example, 300 gives 2, and any
     * negative int gives 5, because a high bit is set.
     */
    public static int computeUInt32SizeNoTag(int n) {
        if ((n & ~0x7f) == 0) {
            return 1;
        }
        if ((n & ~0x3fff) == 0) {
            return 2;
        }
        if ((~0x1fffff & n) == 0) {
            return 3;
        }
        if ((n & 0xf0000000) == 0) {
            return 4;
        }
        return 5;
    }

    /**
     * The value comes first and the field number second. valueSize starts at 3, which covers
     * values of 15 to 21 bits. Each wider 7-bit step adds a byte, up to 10 when bit 63 is set.
     */
    public static int computeUInt64Size(long l, int n) {
        int valueSize = 3;
        int tagSize = computeUInt32SizeNoTag(n << 3);
        if ((~0x7fL & l) == 0L) {
            valueSize = 1;
        } else if ((~0x3fffL & l) == 0L) {
            valueSize = 2;
        } else if ((~0x1fffffL & l) != 0L) {
            valueSize = (~0xfffffffL & l) == 0L ? 4
                    : (~0x7ffffffffL & l) == 0L ? 5
                    : (~0x3ffffffffffL & l) == 0L ? 6
                    : (~0x1ffffffffffffL & l) == 0L ? 7
                    : (~0xffffffffffffffL & l) == 0L ? 8 : (l & 0x8000000000000000L) == 0L ? 9 : 10;
        }
        return tagSize + valueSize;
    }

    /**
     * n is the field number and n2 is the value. Negative values take 10 bytes to match
     * writeInt32Field, which sign-extends them through writeVarint64.
     */
    public static int computeInt32Size(int n, int n2) {
        // negative values are written as ten-byte varints
        return computeUInt32SizeNoTag(n << 3) + (n2 >= 0 ? computeUInt32SizeNoTag(n2) : 10);
    }

    /**
     * Counts UTF-8 bytes without encoding. For example, "é" gives 2, "€" gives 3, and a surrogate
     * pair for an emoji gives 4, which is 2 chars plus 2 extra.
     */
    public static int encodedUtf8Length(String string2) {
        int length = string2.length();
        int extra = 0;
        int i;
        // skip the ASCII prefix
        for (i = 0; i < length && string2.charAt(i) < '\u0080'; i++) {}
        int total = length;
        // Chars below U+0800 add (127 - c) >>> 31, which is 1 for non-ASCII and 0 for ASCII. The
        // first char at U+0800 or above hands the rest of the string to the inner loop, and the
        // break ends the scan.
        while (i < length) {
            char c = string2.charAt(i);
            if (c < '\u0800') {
                total += 127 - c >>> 31;
                i++;
                continue;
            }
            int fullLength = string2.length();
            for (; i < fullLength; i++) {
                char c2 = string2.charAt(i);
                if (c2 < '\u0800') {
                    extra += 127 - c2 >>> 31;
                } else {
                    extra += 2;
                    if ('\ud800' <= c2 && c2 <= '\udfff') {
                        // codePointAt returns the lone surrogate itself (< 65536) when it is
                        // unpaired. A valid pair yields a supplementary code point, and i++ skips
                        // its low half.
                        if (Character.codePointAt(string2, i) < 65536) {
                            throw new IllegalArgumentException(MiscUtils.concatIntString(i,
                                    "Unpaired surrogate at index "));
                        }
                        i++;
                    }
                }
            }
            total += extra;
            break;
        }
        // A total that wrapped past Integer.MAX_VALUE comes out smaller than the char count, and
        // the message adds 2^32 to report the true size.
        if (total < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (total + 4294967296L));
        }
        return total;
    }

    /**
     * Emits 7 bits per byte, low bits first, with 0x80 set on every byte except the last. For
     * example, 300 gives AC 02.
     */
    public void writeUInt32NoTag(int n) throws OutOfSpaceException {
        for (; (n & ~0x7f) != 0; n >>>= 7) {
            this.writeRawByte(n & 0x7f | 0x80);
        }
        this.writeRawByte(n);
    }

    public void writeRawByte(int n) throws OutOfSpaceException {
        byte by = (byte) n;
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        // Checking room first yields OutOfSpaceException with position and limit, not the buffer's
        // own overflow error.
        if (!byteBuffer.hasRemaining()) {
            throw new OutOfSpaceException(byteBuffer.position(), byteBuffer.limit());
        }
        byteBuffer.put(by);
    }

    /**
     * The tag uses wire type 0 (varint), and the value is always exactly one byte.
     */
    public void writeBoolField(int n, boolean bl) throws OutOfSpaceException {
        this.writeUInt32NoTag(n << 3);
        this.writeRawByte(bl ? 1 : 0);
    }

    /**
     * Wire type 2 marks a length-delimited field: tag, then size varint, then the message bytes.
     */
    public void writeMessageField(int n, MessageBase message) throws IOFailure {
        this.writeUInt32NoTag(n << 3 | 2);
        // A negative memoizedSize means the size was never computed. The prefix must equal the bytes
        // that writeTo produces.
        if (message.memoizedSize < 0) {
            message.memoizedSize = message.getSerializedSize();
        }
        this.writeUInt32NoTag(message.memoizedSize);
        message.writeTo(this);
    }

    public void writeInt32Field(int n, int n2) throws OutOfSpaceException {
        this.writeUInt32NoTag(n << 3);
        if (n2 >= 0) {
            this.writeUInt32NoTag(n2);
        } else {
            // A negative int is widened to long with sign extension, so it is written as a
            // ten-byte varint.
            this.writeVarint64(n2);
        }
    }

    /**
     * Loops until only the low 7 bits remain, so a negative long always takes 10 bytes.
     */
    public void writeVarint64(long l) throws OutOfSpaceException {
        for (; (~0x7fL & l) != 0L; l >>>= 7) {
            this.writeRawByte((int) l & 0x7f | 0x80);
        }
        this.writeRawByte((int) l);
    }

    public void writeStringField(int n, String string2) {
        // checked exceptions are rethrown unchanged without being declared
        try {
            this.writeUInt32NoTag(n << 3 | 2);
            ByteBuffer byteBuffer = (ByteBuffer) this.value;
            try {
                // UTF-8 output lies between 1 and 3 bytes per UTF-16 char, because a surrogate
                // pair is 2 chars and 4 bytes. If length and 3 × length need the same varint size,
                // the real prefix must have that size too. For example, 40 chars gives 1 and 1, so
                // the in-place path is used; 50 chars gives 1 and 2, so it is not.
                int lengthSize = computeUInt32SizeNoTag(string2.length());
                if (lengthSize == computeUInt32SizeNoTag(string2.length() * 3)) {
                    // the length prefix size is known up front, so encode in place and fill it in afterwards
                    int start = byteBuffer.position();
                    // This reserves the prefix bytes, encodes after them, then rewinds to write
                    // the real length into exactly that space and moves back to the end.
                    if (byteBuffer.remaining() < lengthSize) {
                        throw new OutOfSpaceException(start + lengthSize, byteBuffer.limit());
                    }
                    ((Buffer) byteBuffer).position(start + lengthSize);
                    encodeUtf8Buffer(string2, byteBuffer);
                    int end = byteBuffer.position();
                    ((Buffer) byteBuffer).position(start);
                    this.writeUInt32NoTag(end - start - lengthSize);
                    ((Buffer) byteBuffer).position(end);
                } else {
                    // Here the prefix width is unknown, so the exact UTF-8 length is computed
                    // first, at the cost of an extra pass over the string.
                    this.writeUInt32NoTag(encodedUtf8Length(string2));
                    encodeUtf8Buffer(string2, byteBuffer);
                }
                return;
            } catch (BufferOverflowException bufferOverflowException) {
                // An overflow from the encoder is reported as OutOfSpaceException, the same type
                // writeRawByte throws, and keeps the original as its cause.
                OutOfSpaceException outOfSpaceException = new OutOfSpaceException(byteBuffer.position(),
                        byteBuffer.limit());
                outOfSpaceException.initCause(bufferOverflowException);
                throw outOfSpaceException;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as-is. The
     * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler sees
     * the method end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
