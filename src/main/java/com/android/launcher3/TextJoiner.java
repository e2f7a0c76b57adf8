package com.android.launcher3;

/**
 * The tail of a generated toString: appends the last value and the closing character.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String appendClosing(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
