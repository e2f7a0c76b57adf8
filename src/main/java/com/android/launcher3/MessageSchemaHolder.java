/*
 * Shares one schema, built at class load, from string and message types.
 */
package com.android.launcher3;

public abstract class MessageSchemaHolder {
    public static final MessageSchema schema = new MessageSchema(ProtoTypes.STRING, ProtoTypes.MESSAGE, SyntaxHolder.getDefault());
}
