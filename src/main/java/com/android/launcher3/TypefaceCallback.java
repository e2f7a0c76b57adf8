/*
 * Receives a Typeface through onTypefaceReady once one is available.
 */
package com.android.launcher3;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceReady(Typeface typeface);
}
