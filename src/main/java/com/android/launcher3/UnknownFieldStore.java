/*
 * Stores protobuf unknown fields as parallel tag and value arrays, grows them as fields are added,
 * and compares, hashes, sizes and writes them. Each tag packs a field number above a three-bit
 * wire type, which fixes the value's class: Long for varint and fixed64, Integer for fixed32,
 * BytesValue for length-delimited and a nested UnknownFieldStore for groups. addField does not
 * reset memoizedSerializedSize, so the cached size covers only fields present at the first
 * getSerializedSize call. DEFAULT_INSTANCE is empty and rejects additions.
 */
package com.android.launcher3;

import java.util.Arrays;

public final class UnknownFieldStore
{
    public static final UnknownFieldStore DEFAULT_INSTANCE;
    /**
     * Number of used slots; the arrays may be longer.
     */
    public int count;
    public boolean mutable;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize;
    public int[] tags;
    public Object[] values;
    
    public UnknownFieldStore(final int n, final int[] tags, final Object[] values, final boolean mutable) {
        this.memoizedSerializedSize = -1;
        this.count = n;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }
    
    public final void addField(final int n, final Object o) {
        if (this.mutable) {
            final int count = this.count;
            final int[] tags = this.tags;
            // When full, the arrays grow by 8 below four fields and by half otherwise; for
            // example, full at 2 grows to 10 and full at 8 grows to 12.
            if (count == tags.length) {
                final int n2 = count + ((count < 4) ? 8 : (count >> 1));
                this.tags = Arrays.copyOf(tags, n2);
                this.values = Arrays.copyOf(this.values, n2);
            }
            final int[] tags2 = this.tags;
            final int count2 = this.count;
            tags2[count2] = n;
            this.values[count2] = o;
            this.count = count2 + 1;
            return;
        }
        // Immutable stores such as DEFAULT_INSTANCE reject every addition.
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean equals(final Object values) {
        if (this == values) {
            return true;
        }
        if (values == null) {
            return false;
        }
        if (!(values instanceof UnknownFieldStore)) {
            return false;
        }
        final UnknownFieldStore other = (UnknownFieldStore)values;
        final int count = this.count;
        if (count == other.count) {
            final int[] tags = this.tags;
            final int[] tags2 = other.tags;
            int i = 0;
            int j;
            while (true) {
                j = 0;
                if (i >= count) {
                    break;
                }
                if (tags[i] != tags2[i]) {
                    return false;
                }
                ++i;
            }
            final Object[] values2 = this.values;
            final Object[] values3 = other.values;
            for (int size = this.count, k = j; k < size; ++k) {
                if (!values2[k].equals(values3[k])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    // The low three bits of each tag give the wire type, the rest the field number; the result is cached.
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int i = 0; i < this.count; ++i) {
            final int n = this.tags[i];
            final int n2 = n >>> 3;
            final int n3 = n & 0x7;
            int n4 = 0;
            computeField: {
                if (n3 != 0) {
                    if (n3 != 1) {
                        if (n3 != 2) {
                            if (n3 != 3) {
                                if (n3 != 5) {
                                    final int marker = ProtocolErrors.marker;
                                    // Wire type 4 (end group) and the undefined types 6 and 7 are
                                    // never stored as fields and are rejected.
                                    throw new IllegalStateException(new BadWireTypeException());
                                }
                                final Integer n5 = (Integer)this.values[i];
                                // getClass forces a null check on the value; the fixed32 size
                                // depends only on the field number.
                                n5.getClass();
                                n4 = ProtoOutput.computeFixed32Size(n2);
                            }
                            else {
                                // A group costs a start and an end tag plus its nested size; for
                                // example, field 5 has a one-byte tag, so a 3-byte nested store
                                // adds 5.
                                final int tagSize = ProtoOutput.computeTagSize(n2);
                                size = tagSize * 2 + total + ((UnknownFieldStore)this.values[i]).getSerializedSize();
                                break computeField;
                            }
                        }
                        else {
                            n4 = ProtoOutput.computeBytesSize(n2, (BytesValue)this.values[i]);
                        }
                    }
                    else {
                        final Long n6 = (Long)this.values[i];
                        n6.getClass();
                        n4 = ProtoOutput.computeFixed64Size(n2);
                    }
                }
                else {
                    // A varint's size depends on its value as well as its field number.
                    n4 = ProtoOutput.computeVarint64Size((Long)this.values[i], n2);
                }
                size = n4 + total;
            }
            total = size;
        }
        return this.memoizedSerializedSize = total;
    }
    
    @Override
    public final int hashCode() {
        final int count = this.count;
        int n = 527 + count;
        final int[] tags = this.tags;
        int i = 0;
        int n2 = 17;
        int n3 = 17;
        while (i < count) {
            n3 = n3 * 31 + tags[i];
            ++i;
        }
        final int n4 = (n * 31 + n3) * 31;
        final Object[] values = this.values;
        for (int j = 0, size = this.count; j < size; ++j) {
            n2 = n2 * 31 + values[j].hashCode();
        }
        return n4 + n2;
    }
    
    static {
        DEFAULT_INSTANCE = new UnknownFieldStore(0, new int[0], new Object[0], false);
    }
    
    public static UnknownFieldStore newInstance() {
        // Eight slots are preallocated, so the first eight additions need no growth.
        return new UnknownFieldStore(0, new int[8], new Object[8], true);
    }
    
    public final void writeTo(final MultiTypeWrapper multiTypeWrapper) {
        // An empty store writes nothing and skips the null check on the output.
        if (this.count == 0) {
            return;
        }
        multiTypeWrapper.getClass();
        for (int i = 0; i < this.count; ++i) {
            final int n = this.tags[i];
            final Object o = this.values[i];
            final int n2 = n >>> 3;
            switch (n & 0x7) {
                // Unrecognised wire types throw RuntimeException here, whereas getSerializedSize
                // throws IllegalStateException.
                default: {
                    final int marker = ProtocolErrors.marker;
                    throw new RuntimeException(new BadWireTypeException());
                }
                case 5: {
                    multiTypeWrapper.writeFixed32(n2, (Integer)o);
                    break;
                }
                case 3: {
                    final ProtoOutput output = (ProtoOutput) multiTypeWrapper.value;
                    // The group's fields are written recursively through the same wrapper, framed
                    // by a start-group tag (3) and an end-group tag (4).
                    output.writeTag(n2, 3);
                    ((UnknownFieldStore)o).writeTo(multiTypeWrapper);
                    output.writeTag(n2, 4);
                    break;
                }
                case 2: {
                    multiTypeWrapper.writeBytes(n2, (BytesValue)o);
                    break;
                }
                case 1: {
                    multiTypeWrapper.writeFixed64((Long)o, n2);
                    break;
                }
                case 0: {
                    multiTypeWrapper.writeVarint64((Long)o, n2);
                    break;
                }
            }
        }
    }
}
