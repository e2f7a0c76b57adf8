/*
 * Holds a layout configuration message with an enabled flag, a scale, a size mode, an item list, a
 * title and a subtitle, with presence bits kept in bitField. One default instance is created and
 * registered with BufferHolder when the class loads. dynamicMethod answers the base class's
 * requests for a new instance, the default, message info, a lazily made parser and initialisation
 * status.
 */
package com.android.launcher3;

import java.util.List;

public final class LayoutConfig extends BufferHolder {
    private int bitField;
    private boolean enabled;
    private double scale;
    private int sizeMode;
    private ProtoList items = ProtoDefaults.EMPTY_LIST;
    private String title = "";
    private String subtitle = "";

    private static final LayoutConfig DEFAULT_INSTANCE;
    private static volatile MessageParser parser;

    static {
        LayoutConfig layoutConfig = new LayoutConfig();
        DEFAULT_INSTANCE = layoutConfig;
        BufferHolder.registerDefaultInstance(LayoutConfig.class, layoutConfig);
    }

    /**
     * A resolved value of 0 is mapped to 1, so this never returns 0. A resolver result of 0 gives
     * 1, and a result of 3 gives 3.
     */
    public final int getResolvedSizeMode() {
        int i = SizeModeResolver.resolve(this.sizeMode);
        return i == 0 ? 1 : i;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final double getScale() {
        return this.scale;
    }

    /**
     * Bit 4 of bitField marks sizeMode as present, and bits 8 and 16 do the same for enabled and
     * scale.
     */
    public final boolean hasSizeMode() {
        return (this.bitField & 4) != 0;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final Object dynamicMethod(int i) {
        MessageParser messageParser;
        // The request code is one-based: i is lowered by one before indexing
        // DispatchTable.ordinals, so an i of 0 would index -1 and throw.
        switch (DispatchTable.ordinals[i - 1]) {
            case 1:
                return new LayoutConfig();
            case 2:
                return new DefaultInstanceTemplate(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = new Object[9];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = MessageStrings.INFO_STRING;
                objArr[3] = "";
                objArr[4] = LayoutConfig.class;
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                objArr[8] = "";
                LayoutConfig layoutConfig = DEFAULT_INSTANCE;
                return new MessageInfo(layoutConfig, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // This is double-checked lazy creation. The volatile field lets other threads see
                // a fully built parser, and the second read inside the lock stops two threads from
                // each creating one.
                messageParser = parser;
                if (messageParser == null) {
                    synchronized (LayoutConfig.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new PreferenceValueProvider(5);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final List getItems() {
        return this.items;
    }

    public final boolean hasScale() {
        return (this.bitField & 16) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 8) != 0;
    }

    public final String getTitle() {
        return this.title;
    }
}
