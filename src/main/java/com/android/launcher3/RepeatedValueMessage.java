/*
 * Message type holding one optional int with a presence bit and a list of longs, changed through
 * static mutators. A single default instance, registered when the class loads, serves as the
 * prototype. dynamicMethod maps the runtime's numbered requests through DispatchTable to new
 * instances, builders, message info, the default instance or a lazily created shared parser.
 */
package com.android.launcher3;

import java.util.List;

public final class RepeatedValueMessage
        extends BufferHolder {
    /**
     * volatile so the double-checked locking in dynamicMethod publishes a fully built parser.
     */
    private static volatile MessageParser parser;
    private static final RepeatedValueMessage DEFAULT_INSTANCE = new RepeatedValueMessage();
    private int bitField0;
    private int value;
    /**
     * Starts as the shared empty list; addAllItems swaps in a mutable copy before the first
     * append.
     */
    private ProtoList items = ItemListImpl.EMPTY_LIST;

    static {
        BufferHolder.registerDefaultInstance(RepeatedValueMessage.class,
                DEFAULT_INSTANCE);
    }

    public static void addAllItems(RepeatedValueMessage message, List values) {
        List current = message.items;
        if (!((AbstractProtoList) current).isMutable) {
            // Switch to a modifiable copy with doubled capacity before appending.
            int newSize = current.size() << 1;
            message.items = ((ItemListImpl) current).newModifiableItemList(newSize);
        }

        ListUtil.addAll(values, message.items);
    }

    public static void setValue(RepeatedValueMessage message, int value) {
        // Bit 0 of bitField0 records that value was set, even when it is set to 0; hasValue reads
        // that bit.
        message.bitField0 |= 1;
        message.value = value;
    }

    public final int getValue() {
        return value;
    }

    public final boolean hasValue() {
        return (bitField0 & 0x1) != 0;
    }

    public final List getItemList() {
        return items;
    }

    public final long getItem(int index) {
        // Casts items to ItemListImpl and reads the element as a primitive long.
        return ((ItemListImpl) items).getLong(index);
    }

    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // methodToInvoke is 1-based, hence the -1 before indexing DispatchTable.ordinals; any
        // ordinal not listed reaches the exception below.
        switch (DispatchTable.ordinals[methodToInvoke - 1]) {
            case 1:
                return new RepeatedValueMessage();
            case 2:
                return new RepeatedValueBuilder(
                        RepeatedValueMessage.DEFAULT_INSTANCE);
            case 3: {
                Object[] objects = new Object[] {
                        "", "", ""
                };

                return new MessageInfo(
                        RepeatedValueMessage.DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 4:
                return RepeatedValueMessage.DEFAULT_INSTANCE;
            case 5: {
                MessageParser p = RepeatedValueMessage.parser;
                // The second read inside the lock stops two threads that both saw null from each
                // creating a parser.
                if (p == null) {
                    synchronized (RepeatedValueMessage.class) {
                        p = RepeatedValueMessage.parser;
                        if (p == null) {
                            p = new PreferenceValueProvider(5);
                            RepeatedValueMessage.parser = p;
                        }
                    }
                }
                return p;
            }
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Each builder starts from the shared default instance through createBuilder.
     */
    public static RepeatedValueBuilder builder() {
        return (RepeatedValueBuilder) RepeatedValueMessage.DEFAULT_INSTANCE.createBuilder();
    }
}
