package com.android.launcher3;

/**
 * The generated messages' default-instance parser: kind 5 of an R8-merged class whose other kinds
 * stand in no file (the messages create only kind 5).
 */
public final class DefaultMessageParser implements MessageParser {
    public final int kind;

    public DefaultMessageParser(int kind) {
        this.kind = kind;
    }
}
