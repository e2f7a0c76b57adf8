package com.android.launcher3;

/**
 * The name WeatherResponse's first-commit toString line gives the R8 outline that ends a generated
 * toString (the last value, then the closing character): hands on to the first commit's
 * SpecialEffectsUtils.appendStringAndChar.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String appendClosing(StringBuilder builder, String value, char closing) {
        return SpecialEffectsUtils.appendStringAndChar(builder, value, closing);
    }
}
