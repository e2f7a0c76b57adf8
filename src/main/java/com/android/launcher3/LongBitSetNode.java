/*
 * One class that serves several roles, chosen by kind. Kind 0 nodes chain 64-bit words through
 * next to form an unbounded bit set, where index i maps to word i / 64; insert and remove shift
 * every later bit across the chain. Kind 1 reads header lines from an InputSource and spends bits
 * as a remaining character budget. Kinds 2 and 4 only keep a reference, while onFailure treats
 * next as an ApiCallReporter.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class LongBitSetNode implements SuccessListener {
    public final int kind;
    public long bits;
    public Object next;

    /**
     * Kind 3 returns before the assignment, but bits still starts at zero because that is the
     * field's default value.
     */
    public LongBitSetNode(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                return;
            default:
                this.bits = 0L;
                return;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        ((ApiCallReporter) this.next).lastReportTimeMillis.set(this.bits);
    }

    @Override
    public String toString() {
        // Prints the chain from the highest word down to this one, joined by "xx";
        // Long.toBinaryString drops leading zeros, so words have no fixed width.
        switch (this.kind) {
            case 0:
                if (((LongBitSetNode) this.next) == null) {
                    return Long.toBinaryString(this.bits);
                }
                return ((LongBitSetNode) this.next).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    /**
     * Header reading starts with a budget of 262144 characters.
     */
    public LongBitSetNode(InputSource inputSource) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(inputSource, "source");
        this.next = inputSource;
        this.bits = 262144L;
    }

    public LongBitSetNode(Dispatcher dispatcher) {
        this.kind = 4;
        ArgumentChecks.checkNotNullReference(dispatcher);
        this.next = dispatcher;
    }

    public void clear() {
        this.bits = 0L;
        LongBitSetNode longBitSetNode = (LongBitSetNode) this.next;
        if (longBitSetNode != null) {
            longBitSetNode.clear();
        }
    }

    /**
     * Counts set bits below position i. When i is 70 and another node follows, the count is all of
     * this word plus the low 6 bits of the next one; when i is 0 the mask is empty and the result
     * is 0.
     */
    public int countBitsBelow(int i) {
        LongBitSetNode longBitSetNode = (LongBitSetNode) this.next;
        if (longBitSetNode == null) {
            if (i >= 64) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount(((1L << i) - 1L) & this.bits);
        }
        if (i < 64) {
            return Long.bitCount(((1L << i) - 1L) & this.bits);
        }
        return Long.bitCount(this.bits) + longBitSetNode.countBitsBelow(i - 64);
    }

    /**
     * Reading past the chain adds empty nodes through ensureNext, so even a lookup can allocate;
     * the new nodes read as false.
     */
    public boolean getBit(int i) {
        if (i >= 64) {
            ensureNext();
            return ((LongBitSetNode) this.next).getBit(i - 64);
        }
        return ((1L << i) & this.bits) != 0;
    }

    /**
     * Shifts bit i and every bit above it up by one. Example: bits 0b1011 with true inserted at 1
     * becomes 0b10111.
     */
    public void insertBit(int i, boolean z) {
        if (i >= 64) {
            ensureNext();
            ((LongBitSetNode) this.next).insertBit(i - 64, z);
            return;
        }
        long j = this.bits;
        // The highest bit is shifted out and carried into the next node
        boolean z2 = (Long.MIN_VALUE & j) != 0;
        long j2 = (1L << i) - 1L;
        this.bits = (j2 & j) | ((j & (~j2)) << 1);
        if (z) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // Once a next node exists, bit 0 is inserted into it even when the carry is false, so
        // every later word also shifts.
        if (z2 || ((LongBitSetNode) this.next) != null) {
            ensureNext();
            ((LongBitSetNode) this.next).insertBit(0, z2);
        }
    }

    /**
     * Reads lines while reducing the budget by each line's length, and stops at the first empty
     * line. Because of that check, charAt(0) below never sees an empty string.
     */
    public Headers parseHeaders() {
        HeadersBuilder headersBuilder = new HeadersBuilder(1);
        while (true) {
            String readLine = ((InputSource) this.next).readLine(this.bits);
            this.bits -= readLine.length();
            if (readLine.length() == 0) {
                return headersBuilder.build();
            }
            int indexOfChar = StringMatchUtils.indexOfChar(readLine, ':', 1, false, 4);
            // A colon that indexOfChar finds splits the line into name and value. An unmatched
            // line that starts with a colon gets an empty name with the rest as its value, and any
            // other line is stored whole under an empty name.
            if (indexOfChar != -1) {
                String substring = readLine.substring(0, indexOfChar);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                String substring2 = readLine.substring(indexOfChar + 1);
                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                headersBuilder.addLenient(substring, substring2);
            } else if (readLine.charAt(0) == ':') {
                String substring3 = readLine.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String).substring(startIndex)");
                headersBuilder.addLenient("", substring3);
            } else {
                headersBuilder.addLenient("", readLine);
            }
        }
    }

    /**
     * Returns the bit's previous value, then closes the gap by moving higher bits down one place.
     * Bit 0 of the next node is pulled into bit 63. Nodes left empty stay in the chain.
     */
    public boolean removeBit(int i) {
        if (i >= 64) {
            ensureNext();
            return ((LongBitSetNode) this.next).removeBit(i - 64);
        }
        long j = 1L << i;
        long j2 = this.bits;
        boolean z = (j & j2) != 0;
        long j3 = j2 & (~j);
        this.bits = j3;
        long j4 = j - 1;
        // Bits above the removed one move down by one position
        this.bits = (j3 & j4) | Long.rotateRight(j3 & (~j4), 1);
        LongBitSetNode longBitSetNode = (LongBitSetNode) this.next;
        if (longBitSetNode != null) {
            if (longBitSetNode.getBit(0)) {
                setBit(63);
            }
            ((LongBitSetNode) this.next).removeBit(0);
        }
        return z;
    }

    public void setBit(int i) {
        if (i >= 64) {
            ensureNext();
            ((LongBitSetNode) this.next).setBit(i - 64);
        } else {
            this.bits = (1L << i) | this.bits;
        }
    }

    /**
     * New nodes are always kind 0, which is the bit-set role.
     */
    public void ensureNext() {
        if (((LongBitSetNode) this.next) == null) {
            this.next = new LongBitSetNode(0);
        }
    }

    /**
     * Unlike setBit, clearing past the chain allocates nothing, because missing words already read
     * as zero.
     */
    public void clearBit(int i) {
        if (i >= 64) {
            LongBitSetNode longBitSetNode = (LongBitSetNode) this.next;
            if (longBitSetNode != null) {
                longBitSetNode.clearBit(i - 64);
                return;
            }
            return;
        }
        this.bits = (~(1L << i)) & this.bits;
    }

    public LongBitSetNode(Orientation orientation) {
        this.kind = 2;
        this.next = orientation;
        this.bits = 0L;
    }
}
