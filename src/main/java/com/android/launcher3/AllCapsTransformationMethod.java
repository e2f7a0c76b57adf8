/*
 * Shows text in upper case by rebuilding it with the locale held in a public field, and focus
 * changes leave the result unchanged.
 */
package com.android.launcher3;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod implements TransformationMethod {
    public Locale locale;

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Null source stays null, and each call reads whatever locale is currently assigned.
        return source != null ? source.toString().toUpperCase(locale) : null;
    }

    @Override
    public void onFocusChanged(
            View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
