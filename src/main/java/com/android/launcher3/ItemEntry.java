/*
 * Message object holding a name, start and end times, a revision and a list of EntryItem values,
 * with bits in bitField recording which scalar fields were set. Static setters change an entry in
 * place, and setItem, addItem, addAllItems and removeItem first call ensureItemsMutable so a
 * frozen list is copied before editing. dynamicMethod answers numbered requests mapped through
 * DispatchTable, supplying new instances, builders, field metadata, the shared default instance
 * and a lazily created parser.
 */
package com.android.launcher3;

public final class ItemEntry extends BufferHolder {
    private static final ItemEntry DEFAULT_INSTANCE;
    /**
     * Bit 2 records that a start time was set, so hasStartTime reports true even when the stored
     * start time is 0.
     */
    public static void setStartTime(long startTime, ItemEntry entry) {
        entry.bitField |= 2;
        entry.startTime = startTime;
    }

    public final EntryItem getItem(int index) {
        return (EntryItem) items.get(index);
    }

    private long startTime;
    public static void setItem(ItemEntry entry, int i, EntryItem item) {
        entry.ensureItemsMutable();
        entry.items.set(i, item);
    }

    public static void setName(ItemEntry entry, String value) {
        // getClass throws NullPointerException on a null value before the flag or field is
        // touched.
        value.getClass();
        entry.bitField |= 1;
        entry.name = value;
    }

    /**
     * Uses bit 4, which hasEndTime reads back.
     */
    public static void setEndTime(long endTime, ItemEntry entry) {
        entry.bitField |= 4;
        entry.endTime = endTime;
    }

    /**
     * Replaces the list instead of emptying it in place, so any earlier reference to the old list
     * keeps its items.
     */
    public static void clearItems(ItemEntry entry) {
        entry.items = ProtoDefaults.EMPTY_LIST;
    }

    private long endTime;
    private int revision;
    public static void addAllItems(ItemEntry entry, Iterable iterable) {
        entry.ensureItemsMutable();
        ListUtil.addAll(iterable, entry.items);
    }

    public static void addItem(ItemEntry entry, EntryItem item) {
        // A null item fails here, before the list is copied or changed.
        item.getClass();
        entry.ensureItemsMutable();
        entry.items.add(item);
    }

    public static void removeItem(int i, ItemEntry entry) {
        entry.ensureItemsMutable();
        entry.items.remove(i);
    }

    private ProtoList items;
    private int bitField;
    private String name;
    public final long getStartTime() {
        return startTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final int getRevision() {
        return revision;
    }

    public final boolean hasEndTime() {
        return (bitField & 4) != 0;
    }

    public final boolean hasStartTime() {
        return (bitField & 2) != 0;
    }

    /**
     * Starting with an empty name means getName does not return null before setName is called.
     */
    public ItemEntry() {
        items = ProtoDefaults.EMPTY_LIST;
        name = "";
    }

    public final int getItemsCount() {
        return items.size();
    }

    private static volatile MessageParser parser;
    static {
        ItemEntry instance = new ItemEntry();
        DEFAULT_INSTANCE = instance;
        BufferHolder.registerDefaultInstance(ItemEntry.class, instance);
    }

    public final boolean hasRevision() {
        return (bitField & 8) != 0;
    }

    public final ProtoList getItemsList() {
        return items;
    }

    // Replaces a frozen list with a mutable copy of twice its size before it is changed.
    public final void ensureItemsMutable() {
        ProtoList list = items;
        if (!((AbstractProtoList) list).isMutable) {
            // Example: a frozen list of 3 items becomes a mutable copy with capacity 6; an empty
            // one gets capacity 0.
            items = list.mutableCopyWithCapacity(list.size() << 1);
        }
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request index i is 1-based, so i - 1 selects its entry in DispatchTable.ordinals.
        switch (DispatchTable.ordinals[i - 1]) {
            case 1:
                return new ItemEntry();
            case 2:
                return new EntryWrapper(DEFAULT_INSTANCE);
            case 3:
                // EntryItem.class is passed so the metadata knows the element type of the item
                // list.
                Object[] fieldInfo = {"", "", EntryItem.class, "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile parser is read outside the lock and again inside it, so concurrent
                // first calls store only one PreferenceValueProvider.
                MessageParser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ItemEntry.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new PreferenceValueProvider(5);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Casts to EntryWrapper, the same type dynamicMethod returns for case 2.
     */
    public static EntryWrapper newBuilder() {
        return (EntryWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getName() {
        return name;
    }
}
