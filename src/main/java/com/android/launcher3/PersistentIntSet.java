/*
 * A persistent integer set in which each change returns a new instance, or this when nothing
 * changes, and leaves the receiver untouched. Each set keeps a 128-value window starting at offset
 * in two long words, plus a sorted overflow array for values below the window. add, remove and
 * contains first sort a value by its distance from offset into one of these three regions. Adding
 * a value at or past offset + 128 slides the window up and moves bits that drop below it into
 * overflow. minus and union build on remove and add, with a bitwise shortcut when both sets share
 * offset and overflow.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Immutable set of ints: two 64-bit words cover the values from {@code offset} upward,
 * values below {@code offset} are kept in the sorted {@code overflow} array.
 */
public final class PersistentIntSet implements Iterable, ImmutableSetMarker {
    /**
     * Lowest value held in the bit words; remove never changes it, and add only moves it up.
     */
    public final int offset;
    /**
     * Null stands for no overflow values: add creates the array with one element, and remove
     * restores null when the last element goes, so neither leaves it empty.
     */
    public final int[] overflow;
    /**
     * Shared empty set; minus and union recognise it by identity, so an equal but separate empty
     * instance takes the slower general path.
     */
    public static final PersistentIntSet EMPTY = new PersistentIntSet(0L, 0L, 0, null);
    // Bits for offset .. offset + 63
    public final long highBits;
    // Bits for offset + 64 .. offset + 127
    public final long lowBits;

    /**
     * Returns this when value is already present; otherwise a copy with the value placed in
     * highBits, lowBits or overflow by its position relative to offset. For example, with offset
     * 64, value 70 sets bit 6 of highBits, 130 sets bit 2 of lowBits and 10 goes into overflow.
     */
    public final PersistentIntSet add(int value) {
        int relativeValue = value - offset;
        if (relativeValue < 0 || relativeValue >= 64) {
            if (relativeValue < 64 || relativeValue >= 128) {
                if (relativeValue >= 128) {
                    if (!contains(value)) {
                        // Move the offset up, spilling set bits that fall below it into the overflow array
                        int startNextRange = (value + 1) / 64 * 64;
                        // The list is created only once a non-empty word must spill, so a shift
                        // that spills nothing reuses the old overflow array.
                        ArrayList possibleOverflow = null;
                        int nextOffset = this.offset;
                        long lowBitSets = lowBits;
                        long highBitSets = highBits;
                        int[] overFlowSets = this.overflow;

                        // Each pass spills highBitSets into the list and moves lowBitSets into the
                        // high slot at nextOffset + 64. The loop ends when nextOffset reaches
                        // startNextRange, which then becomes the new offset, or when lowBitSets
                        // has no bits, which leaves both words empty at offset startNextRange.
                        // Trace: offset 0 and value 200 give startNextRange 201 / 64 * 64 = 192;
                        // the old highBits spill as 0..63, the old lowBits shift up and spill as
                        // 64..127 on the next pass, and the new set has offset 192.
                        while (true) {
                            if (nextOffset >= startNextRange) {
                                startNextRange = nextOffset;
                                break;
                            }

                            if (highBitSets != 0L) {
                                if (possibleOverflow == null) {
                                    possibleOverflow = new ArrayList<>();
                                    // Existing overflow values lie below the old offset, so
                                    // putting them first and then appending spilled values in
                                    // ascending order keeps the array sorted for binarySearch.
                                    if (overFlowSets != null) {
                                        for (int element : overFlowSets) {
                                            possibleOverflow.add(Integer.valueOf(element));
                                        }
                                    }
                                }

                                for (int i = 0; i < 64; i++) {
                                    if ((1L << i & highBitSets) != 0L) {
                                        possibleOverflow.add(Integer.valueOf(i + nextOffset));
                                    }
                                }
                            }

                            if (lowBitSets == 0L) {
                                highBitSets = 0L;
                                break;
                            }

                            nextOffset += 64;
                            highBitSets = lowBitSets;
                            lowBitSets = 0L;
                        }

                        // When the loop stopped on empty lowBitSets, the new offset is (value + 1)
                        // / 64 * 64, so for a non-negative value the recursive add lands in
                        // highBits, or in overflow when value + 1 is a multiple of 64: value 191
                        // gives offset 192 and goes to overflow.
                        return new PersistentIntSet(lowBitSets, highBitSets, startNextRange,
                                possibleOverflow != null ? IntLists.toIntArray(possibleOverflow) : overFlowSets).add(value);
                    }
                } else {
                    // Below the window with no overflow yet, the value becomes the first element
                    // of a one-element array.
                    if (overflow == null) {
                        return new PersistentIntSet(lowBits, highBits, offset, new int[]{value});
                    } else {
                        // A negative result is read as -(insertion point) - 1; a hit means the
                        // value is present, and the method falls through to return this.
                        int pos = ArraySearch.binarySearch(this.overflow, value);
                        if (pos < 0) {
                            int newPos = -pos - 1;
                            int size = this.overflow.length;
                            int[] newOverflow = new int[size + 1];
                            // The two copies fill the new array around the gap at newPos: elements
                            // before newPos stay in place and the rest move one slot right, so the
                            // order is kept. For example, overflow {2, 9} and value 5 give newPos
                            // 1 and {2, 5, 9}.
                            ArrayCopier.copyRange(0, 0, this.overflow, newOverflow, newPos);
                            ArrayCopier.copyRange(newPos + 1, newPos, this.overflow, newOverflow, size);

                            newOverflow[newPos] = value;
                            return new PersistentIntSet(lowBits, highBits, offset, newOverflow);
                        }
                    }
                }

            } else {
                long mask = 1L << relativeValue - 64;
                // Returning this when the bit is already set avoids allocating for a duplicate.
                return (lowBits & mask) == 0L ? new PersistentIntSet(lowBits | mask, highBits, offset, overflow) : this;
            }

        } else {
            long mask = 1L << relativeValue;
            return (highBits & mask) == 0L ? new PersistentIntSet(lowBits, highBits | mask, offset, overflow) : this;

        }
        return this;
    }

    /**
     * Uses the same three regions as add: a bit test for the two words and a binary search of
     * overflow for values below offset. A value at or past offset + 128 is never reported present.
     */
    public final boolean contains(int value) {
        int relativeValue = value - this.offset;
        boolean result;
        if (relativeValue < 0 || relativeValue >= 64) {
            if (relativeValue < 64 || relativeValue >= 128) {
                result = relativeValue <= 0 && (this.overflow != null && ArraySearch.binarySearch(this.overflow, value) >= 0);
            } else {
                result = (lowBits & 1L << relativeValue - 64) != 0L;
            }
        } else {
            result = (highBits & 1L << relativeValue) != 0L;
        }
        return result;
    }

    /**
     * Sorts the value into a region the way add does, but never moves offset. A value that is
     * absent, or lies at or past offset + 128, returns this unchanged.
     */
    public final PersistentIntSet remove(int value) {
        int relativeValue = value - this.offset;
        if (relativeValue < 0 || relativeValue >= 64) {
            if (relativeValue < 64 || relativeValue >= 128) {
                if (relativeValue < 0 && this.overflow != null) { // Values below the offset live in the overflow array
                    int pos = ArraySearch.binarySearch(this.overflow, value);
                    if (pos >= 0) {
                        // size is the new length; removing the only overflow value gives null
                        // rather than an empty array.
                        int size = this.overflow.length - 1;
                        if (size == 0) {
                            return new PersistentIntSet(lowBits, highBits, offset, null);
                        }

                        int[] newOverflow = new int[size];
                        // The elements before pos are copied, then the ones after pos are moved
                        // one slot left; for example, {2, 5, 9} without 5 (pos 1) gives {2, 9}.
                        if (pos > 0) {
                            ArrayCopier.copyRange(0, 0, this.overflow, newOverflow, pos);
                        }

                        if (pos < size) {
                            ArrayCopier.copyRange(pos, pos + 1, this.overflow, newOverflow, this.overflow.length);
                        }

                        return new PersistentIntSet(lowBits, highBits, offset, newOverflow);
                    }
                }
            } else {
                long mask = 1L << relativeValue - 64;
                if ((lowBits & mask) != 0L) {
                    return new PersistentIntSet(lowBits & ~mask, highBits, offset, overflow);
                }
            }
        } else {
            long mask = 1L << relativeValue;
            if ((highBits & mask) != 0L) {
                return new PersistentIntSet(lowBits, highBits & ~mask, offset, overflow);
            }
        }
        return this;
    }

    /**
     * Returns the members of this set that are not in other. The general path removes other's
     * values one at a time, and each remove builds a new instance only when it actually drops a
     * value.
     */
    public final PersistentIntSet minus(PersistentIntSet other) {

        if (other == EMPTY) {
            return this;
        } else if (this == EMPTY) {
            return EMPTY;
        } else {
            // With the same offset and the same overflow array, the bit words line up, so plain
            // masking is enough; a shared overflow is removed entirely.
            if (other.offset == this.offset && other.overflow == this.overflow) {
                return new PersistentIntSet(this.lowBits & ~other.lowBits, this.highBits & ~other.highBits, this.offset, null);
            } else {
                PersistentIntSet result = this;
                if (other.overflow != null) {
                    for (int index = 0, size = other.overflow.length; index < size; ++index) {
                        result = result.remove(other.overflow[index]);
                    }
                }

                // otherOffset turns bit indices back into values: bit b of highBits is otherOffset
                // + b and bit b of lowBits is otherOffset + 64 + b. For example, otherOffset 128
                // and lowBits bit 3 remove 195.
                int otherOffset = other.offset;
                if (other.highBits != 0L) {
                    for (int bit = 0; bit < 64; ++bit) {
                        if ((1L << bit & other.highBits) != 0L) {
                            result = result.remove(bit + otherOffset);
                        }
                    }
                }

                if (other.lowBits != 0L) {
                    for (int bit = 0; bit < 64; ++bit) {
                        if ((1L << bit & other.lowBits) != 0L) {
                            result = result.remove(bit + 64 + otherOffset);
                        }
                    }
                }

                return result;
            }
        }
    }

    /**
     * Returns a set holding the members of both; EMPTY on either side returns the other operand
     * itself, with no copy.
     */
    public final PersistentIntSet union(PersistentIntSet other) {
        if (other == EMPTY) {
            return this;
        } else if (this == EMPTY) {
            return other;
        } else if (other.offset == this.offset && other.overflow == this.overflow) {
            // Both sets share offset and overflow, so OR-ing the words merges them, and the shared
            // overflow array is kept as it is.
            return new PersistentIntSet(this.lowBits | other.lowBits, this.highBits | other.highBits, this.offset, this.overflow);
        } else {
            PersistentIntSet result;
            if (this.overflow == null) {
                // This set has nothing below its offset, so its bits are added to the other set
                result = other;
                if (this.overflow != null) {
                    for (int element : this.overflow) {
                        result = result.add(element);
                    }
                }

                // Bits are turned back into values and re-added through add, which may slide the
                // result's window up when a value is 128 or more past its offset.
                int thisOffset = this.offset;
                if (this.highBits != 0L) {
                    for (int bit = 0; bit < 64; ++bit) {
                        if ((1L << bit & this.highBits) != 0L) {
                            result = result.add(bit + thisOffset);
                        }
                    }
                }

                if (this.lowBits != 0L) {
                    for (int bit = 0; bit < 64; ++bit) {
                        if ((1L << bit & this.lowBits) != 0L) {
                            result = result.add(bit + 64 + thisOffset);
                        }
                    }
                }
            } else {
                // other's overflow values, then its highBits and lowBits values, are added to this
                // one by one, which visits them in ascending order given that overflow holds
                // values below offset.
                if (other.overflow != null) {
                    result = this;
                    for (int index = 0, size = other.overflow.length; index < size; ++index) {
                        result = result.add(other.overflow[index]);
                    }
                } else {
                    result = this;
                }

                int otherOffset = other.offset;
                if (other.highBits != 0L) {
                    for (int bit = 0; bit < 64; ++bit) {
                        if ((1L << bit & other.highBits) != 0L) {
                            result = result.add(bit + otherOffset);
                        }
                    }
                }

                if (other.lowBits != 0L) {
                    for (int bit = 0; bit < 64; ++bit) {
                        if ((1L << bit & other.lowBits) != 0L) {
                            result = result.add(bit + 64 + otherOffset);
                        }
                    }
                }
            }

            return result;
        }
    }

    @Override
    public final Iterator iterator() {
        // Iteration is handed to IntSetIteratorBlock over this set; toString relies on it yielding
        // Number elements.
        return SequenceIterators.iteratorOf(new IntSetIteratorBlock(this, null));
    }

    @Override
    public final String toString() {
        // Produces Object.toString() followed by the members in iteration order; a set holding 3
        // and 70 prints its identity string, then " [3, 70]".
        StringBuilder builder = new StringBuilder().append(super.toString()).append(" [");
        // The sizeOrDefault result only sets the list's initial capacity.
        ArrayList elements = new ArrayList<>(CollectionSizes.sizeOrDefault(this, 10));
        Iterator iterator = this.iterator();

        while (iterator.hasNext()) {
            elements.add(String.valueOf(((Number) iterator.next()).intValue()));
        }

        StringBuilder joined = new StringBuilder();
        int size = elements.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object element = elements.get(index);
            // count starts at zero so the first item gets no leading comma.
            if (++count > 1) {
                joined.append(", ");
            }
            if (element == null || element instanceof CharSequence) {
                joined.append((CharSequence) element);
            } else if (element instanceof Character) {
                joined.append(((Character) element).charValue());
            } else {
                joined.append(String.valueOf(element));
            }
        }

        return builder.append(joined.toString()).append(']').toString();
    }

    /**
     * Parameter order is lowBits, highBits, offset, overflow, so the second word comes first;
     * swapping the two longs moves values between offset..offset+63 and offset+64..offset+127 with
     * no error.
     */
    public PersistentIntSet(long lowBits, long highBits, int offset, int[] overflow) {
        this.offset = offset;
        this.overflow = overflow;
        this.lowBits = lowBits;
        this.highBits = highBits;
    }
}
