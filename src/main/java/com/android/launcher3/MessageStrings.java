package com.android.launcher3;

/** A string of LayoutConfig's message info; like the others, it is stripped to "". */
public final class MessageStrings {
    public static final String INFO_STRING = "";

    private MessageStrings() {
    }
}
