/*
 * Character style span that can be attached to text without changing how it is drawn.
 */
package com.android.launcher3;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class NoOpCharacterStyle extends CharacterStyle {
    @Override
    public final void updateDrawState(TextPaint paint) {
        // leaves the paint unchanged
    }
}
