/*
 * Forwards all its arguments unchanged, through ComposeCalls' reflective call, to Material3's
 * String Text composable, so Java code can draw text.
 */
package com.android.launcher3;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

/** Material3's Text(String, ...) under the JVM name Java cannot spell ("Text--4IGK_g"), arguments in its order. */
public final class TextComposables {
    private TextComposables() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        // Bit i of defaults leaves argument i at its default, counting text as bit 0. For example,
        // 0x1fffe sets bits 1 to 16, from modifier to style, so only the string is used.
        ComposeCalls.call(TextKt.class, "Text--4IGK_g", text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
                letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, changed, changed1, defaults);
    }
}
