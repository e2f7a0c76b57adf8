/*
 * Builds a typeface from a base typeface with an explicit weight and italic flag.
 */
package com.android.launcher3;

import android.graphics.Typeface;

public abstract class TypefaceCompat {

    public static Typeface createTypeface(Typeface baseTypeface, int weight, boolean italic) {
        return Typeface.create(baseTypeface, weight, italic);
    }
}
