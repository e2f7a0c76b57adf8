/*
 * Holds a typeface with result code 0, or a null typeface with the caller's result code.
 */
package com.android.launcher3;

import android.graphics.Typeface;

public final class FontResult {
    public final int resultCode;
    public final Typeface typeface;

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.resultCode = 0;
    }

    public FontResult(int i) {
        this.typeface = null;
        this.resultCode = i;
    }
}
