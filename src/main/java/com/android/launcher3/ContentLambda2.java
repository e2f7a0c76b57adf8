/*
 * Compose content that draws one padded Box: empty when showIcon is set, otherwise filled with an
 * opaque color taken from index and clipped to the default corners.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.ColorKt;

public final class ContentLambda2 implements Function2 {
    public final boolean showIcon;

    public final int index;

    public ContentLambda2(int index, boolean showIcon) {
        this.showIcon = showIcon;
        this.index = index;
    }

    @Override
    public final Object invoke(Object called, Object message) {
        Composer composer = (Composer) called;
        // Change bits equal to 2 mean the input is unchanged, so a skipping composer reuses the
        // previous output.
        if ((((Number) message).intValue() & 3) == 2 && composer.getSkipping())
            composer.skipToGroupEnd();
        else {
            Modifier.Companion direction = Modifier.Companion;
            if (showIcon) {
                // Each branch has its own group key, so toggling showIcon replaces the content
                // instead of reusing the other branch's slots.
                composer.startReplaceableGroup(1330928007);
                BoxKt.Box((Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", direction, 16), composer, 6);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1331031609);
                // OR-ing with 0xFF000000 forces full alpha and keeps index as the RGB bits; for
                // example, index 0x0000FF gives opaque blue 0xFF0000FF.
                BoxKt.Box((Modifier) ComposeCalls.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU", (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", direction, 16), ColorKt.Color(0xFF000000 | index), CornerShapes.DEFAULT_CORNERS), composer, 0);
                composer.endReplaceableGroup();
            }
        }

        return Unit.INSTANCE;
    }
}
