/*
 * Holds one boolean flag, a bit field and four list fields, and registers a shared default
 * instance with BufferHolder when the class loads. dynamicMethod maps its argument through
 * DispatchTable.ordinals to return a fresh instance, a template or metadata built on the default,
 * the default itself, or a lazily created parser.
 */
package com.android.launcher3;

import java.util.List;

public final class GridLayoutState extends BufferHolder {
    /**
     * Only bit 0 is read here, by isBitOneSet; no shown code writes this field.
     */
    private int bitField;
    private boolean enabled;

    private static final GridLayoutState defaultInstance = new GridLayoutState();
    private static volatile MessageParser parser;

    static {
        // Runs once at class initialization, after defaultInstance above is built, so the
        // registered object is never null.
        BufferHolder.registerDefaultInstance(GridLayoutState.class, GridLayoutState.defaultInstance);
    }

    private ProtoList items;
    private ProtoList entries;
    private ProtoList primary;
    private ProtoList secondary;

    /**
     * The chained assignment makes all four lists start as the same ProtoDefaults.EMPTY_LIST
     * object.
     */
    public GridLayoutState() {
        items = ProtoDefaults.EMPTY_LIST;
        entries = items;
        primary = entries;
        secondary = primary;
    }

    public static GridLayoutState getDefaultInstance() {
        return defaultInstance;
    }

    public final ProtoList getPrimary() {
        return primary;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final List getEntriesList() {
        return entries;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // The case is chosen by the ordinal found at index n - 1, not by n itself, so n must be at
        // least 1; any other ordinal throws.
        switch (DispatchTable.ordinals[n - 1]) {
            case 1: {
                return new GridLayoutState();
            }
            case 2: {
                return new DefaultInstanceTemplate(GridLayoutState.defaultInstance);
            }
            case 3: {
                return new MessageInfo(GridLayoutState.defaultInstance,
                        "",
                        new Object[]{"", "", ProtoFieldType3.class, "", ProtoFieldType.class, "",
                                ProtoFieldType2.class, "", "", ProtoFieldType3.class});
            }
            case 4: {
                return GridLayoutState.defaultInstance;
            }
            case 5: {
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the recheck under the class lock ensures only one parser is created.
                MessageParser parser = GridLayoutState.parser;
                if (parser == null) {
                    synchronized (GridLayoutState.class) {
                        parser = GridLayoutState.parser;
                        if (parser == null) {
                            parser = new PreferenceValueProvider(5);
                            GridLayoutState.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final List getSecondary() {
        return secondary;
    }

    public final boolean isBitOneSet() {
        // For example, bitField 3 gives true and bitField 2 gives false.
        return (bitField & 0x1) != 0x0;
    }

    public final List getItemsList() {
        return items;
    }
}
