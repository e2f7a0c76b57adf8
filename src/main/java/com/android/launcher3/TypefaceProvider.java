/*
 * Two factories that each return a Typeface from a weight key and a style int, one of them also
 * taking a FontFamily.
 */
package com.android.launcher3;

import android.graphics.Typeface;

public interface TypefaceProvider {
  Typeface createTypefaceForFamily(FontFamily fontFamily, FontWeightKey fontWeightKey, int style);

  Typeface createTypefaceForStyle(FontWeightKey fontWeightKey, int style);
}
