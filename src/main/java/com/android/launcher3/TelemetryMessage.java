/*
 * Holds one telemetry record of timestamp, name, label, duration, ratio and scale, with bitField
 * recording which fields were explicitly set. Static setters write a value and raise its bit, and
 * clear methods lower the bit and restore the default, so has checks read presence from bitField
 * rather than from the value. dynamicMethod answers generic requests for a new instance, a
 * builder, a schema, the default instance, the parser or a flag, selected through
 * DispatchTable.ordinals. One default instance is created and registered with BufferHolder when
 * the class loads.
 */
package com.android.launcher3;

public final class TelemetryMessage extends BufferHolder {
    private static final TelemetryMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    /**
     * Presence bits: 1 timestamp, 2 name, 4 label, 8 duration, 16 ratio, 32 scale.
     */
    private int bitField;
    private long duration;
    private long timestamp;
    private String name = "";
    private String label = "";
    private float ratio;
    private double scale;

    public final String getName() {
        return this.name;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final double getScale() {
        return this.scale;
    }

    static {
        TelemetryMessage it = new TelemetryMessage();
        DEFAULT_INSTANCE = it;
        BufferHolder.registerDefaultInstance(TelemetryMessage.class, it);
    }

    public static OptionsWrapper newBuilder() {
        return (OptionsWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setScale(TelemetryMessage message, double value) {
        message.bitField |= 32;
        message.scale = value;
    }

    /**
     * -5 is ~4 in two's complement, so only the label bit drops; for example bitField 7 becomes 3.
     */
    public static void clearLabel(TelemetryMessage message) {
        message.bitField &= -5;
        message.label = DEFAULT_INSTANCE.label;
    }

    public static void setLabel(TelemetryMessage message, String value) {
        // Rejects null values.
        value.getClass();
        message.bitField |= 4;
        message.label = value;
    }

    public static void setName(TelemetryMessage message, String value) {
        // Rejects null values.
        value.getClass();
        message.bitField |= 2;
        message.name = value;
    }

    /**
     * -33 is ~32, lowering just the scale bit; for example 36 becomes 4.
     */
    public static void clearScale(TelemetryMessage message) {
        message.bitField &= -33;
        message.scale = 0.0d;
    }

    public static void setTimestamp(TelemetryMessage message, long value) {
        message.bitField |= 1;
        message.timestamp = value;
    }

    /**
     * -9 is ~8; for example 12, with label and duration set, becomes 4.
     */
    public static void clearDuration(TelemetryMessage message) {
        message.bitField &= -9;
        message.duration = 0L;
    }

    public static void setDuration(TelemetryMessage message, long value) {
        message.bitField |= 8;
        message.duration = value;
    }

    public final boolean hasDuration() {
        return (this.bitField & 8) != 0;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method is 1-based and is shifted down by one before indexing the table; an ordinal
        // outside 1 to 7 throws UnsupportedOperationException.
        switch (DispatchTable.ordinals[method - 1]) {
            case 1:
                return new TelemetryMessage();
            case 2:
                return new OptionsWrapper(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", "", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked lazy creation: the volatile PARSER is read once without the lock
                // and again inside it, so concurrent callers end up sharing one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TelemetryMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new PreferenceValueProvider(5);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean hasRatio() {
        int it = this.bitField;
        return (it & 16) != 0;
    }

    public final boolean hasScale() {
        int it = this.bitField;
        return (it & 32) != 0;
    }

    public final boolean hasLabel() {
        int it = this.bitField;
        return (it & 4) != 0;
    }

    public final String getLabel() {
        return this.label;
    }
}
