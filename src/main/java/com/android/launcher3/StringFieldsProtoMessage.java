/*
 * A message type with seven string fields, each starting empty, plus a bit field. Its one shared
 * default instance is built and registered once. dynamicMethod answers each numbered request (a
 * new instance, a template over the default, field info, the default itself, the parser and more)
 * through a lookup in DispatchTable.
 */
package com.android.launcher3;

public final class StringFieldsProtoMessage extends BufferHolder {
    private static final StringFieldsProtoMessage defaultInstance;
    private static volatile MessageParser parser;
    private int bitField;
    private String stringValue1 = "";
    private String stringValue2 = "";
    private String stringValue3 = "";
    private String stringValue4 = "";
    private String stringValue5 = "";
    private String stringValue6 = "";
    private String stringValue7 = "";

    static {
        // Registration runs when the class loads, so the default exists before any dynamicMethod
        // call can return it.
        StringFieldsProtoMessage message = new StringFieldsProtoMessage();
        defaultInstance = message;
        BufferHolder.registerDefaultInstance(StringFieldsProtoMessage.class, message);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The request code is shifted down by one to index the table; a code outside the table
        // throws ArrayIndexOutOfBoundsException before any case runs.
        switch (DispatchTable.ordinals[methodToInvoke - 1]) {
            case 1:
                return new StringFieldsProtoMessage();
            case 2:
                return new DefaultInstanceTemplate(defaultInstance);
            case 3: {
                Object[] values = new Object[8];
                values[0] = "";
                values[1] = "";
                values[2] = "";
                values[3] = "";
                values[4] = "";
                values[5] = "";
                values[6] = "";
                values[7] = "";
                StringFieldsProtoMessage defaultInstance1 = defaultInstance;
                String infoString = "";
                return new MessageInfo(defaultInstance1, infoString, values);
            }
            case 4:
                return defaultInstance;
            case 5: {
                MessageParser parser1 = parser;
                if (parser1 == null) {
                    // The volatile field is read again under the class lock, so concurrent first
                    // calls create only one parser, and later calls skip the lock.
                    synchronized (StringFieldsProtoMessage.class) {
                        parser1 = parser;
                        if (parser1 == null) {
                            parser1 = new PreferenceValueProvider(5);
                            parser = parser1;
                        }
                    }
                }
                return parser1;
            }
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
