/*
 * Message that holds a list of items. One shared default instance is created and registered with
 * BufferHolder when the class loads. dynamicMethod answers the runtime's requests by index: it
 * creates new instances, returns the default, builds message info, or returns a lazily created
 * parser.
 */
package com.android.launcher3;

import java.util.List;

/*
 * Protobuf lite message holding a list of items.
 */
public final class ItemListProto extends BufferHolder {
    /**
     * Volatile so that a parser published under the lock in dynamicMethod is seen fully by threads
     * that read it without locking.
     */
    private static volatile MessageParser parser;
    private static final ItemListProto defaultInstance;
    private ProtoList items;

    public static ItemListProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The index starts at 1 because it is shifted by one into DispatchTable.ordinals. Codes
        // without a branch throw UnsupportedOperationException.
        switch (DispatchTable.ordinals[i - 1]) {
            case 1: // '\001'
                return new ItemListProto();

            case 2: // '\002'
                return new DefaultInstanceTemplate(defaultInstance);

            case 3: // '\003'
                Object aobj[] = {
                        "", StateMessage.class
                };
                return new MessageInfo(defaultInstance, "", aobj);

            case 4: // '\004'
                return defaultInstance;

            case 5: // '\005'
                MessageParser messageparser = parser;
                // Double-checked locking. The field is read again under the class lock, so threads
                // that race here end up with one shared parser.
                if (messageparser == null) {
                    synchronized (ItemListProto.class) {
                        MessageParser messageparser2 = parser;
                        if (messageparser2 == null) {
                            messageparser = new PreferenceValueProvider(5);
                            parser = messageparser;
                        } else {
                            messageparser = messageparser2;
                        }
                    }
                }
                return messageparser;

            case 6: // '\006'
                return Byte.valueOf((byte) 1);

            case 7: // '\007'
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public final int getItemsCount() {
        // New instances start with ProtoDefaults.EMPTY_LIST rather than null, so this gives 0
        // instead of failing.
        return items.size();
    }

    public final List getItemsList() {
        return items;
    }

    static {
        defaultInstance = new ItemListProto();
        BufferHolder.registerDefaultInstance(ItemListProto.class, defaultInstance);
    }

    public ItemListProto() {
        items = ProtoDefaults.EMPTY_LIST;
    }

}
