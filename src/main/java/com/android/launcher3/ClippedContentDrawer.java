package com.android.launcher3;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

/** Draws the content of a drawWithContent scope (Compose's ContentDrawScope.drawContent). */
public final class ClippedContentDrawer {
    private ClippedContentDrawer() {
    }

    public static void drawContent(DrawScope scope) {
        ((ContentDrawScope) scope).drawContent();
    }
}
