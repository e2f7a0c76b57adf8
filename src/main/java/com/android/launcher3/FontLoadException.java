/*
 * Subtype of UnsupportedDrawableException that only passes its message up.
 */
package com.android.launcher3;

public final class FontLoadException extends UnsupportedDrawableException {
    public FontLoadException(String message) {
        super(message);
    }
}
