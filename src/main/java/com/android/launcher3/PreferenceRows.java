package com.android.launcher3;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Settings rows shared by the preference composables. */
public final class PreferenceRows {

    private PreferenceRows() {
    }

    /**
     * One clickable settings row (ComposableUtils.renderSwitch's): title, optional summary, optional leading icon and
     * the trailing content; a click anywhere on it runs onClick. Bit 1 of defaults: modifier not given.
     */
    public static void preferenceRow(Modifier modifier, String title, String summary, ImageVector icon, Function0 onClick,
            Function2 trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1451734652);
        Modifier base = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        Modifier click = (Modifier) ComposeCalls.call(ClickableKt.class, "clickable-XHw0xAI$default",
                base, true, null, null, onClick, 14, null);
        Function2<Composer, Integer, Unit> headline = (c, f) -> {
            text(title, c);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> supporting = summary == null ? null : (c, f) -> {
            text(summary, c);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> leading = icon == null ? null : (c, f) -> {
            ComposeCalls.call(IconKt.class, "Icon-ww6aTOc", icon, null, null, 0L, c, 0, 12);
            return Unit.INSTANCE;
        };
        // Defaults (mask 0x1c4): overline, colors and both elevations.
        ComposeCalls.call(ListItemKt.class, "ListItem-HXNGIdc", headline, click, null, supporting, leading, trailing,
                null, 0f, 0f, composer, 0, 0x1c4);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                preferenceRow(modifier, title, summary, icon, onClick, trailing, c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    private static void text(String value, Composer composer) {
        // Every argument after the text takes its default (mask 0x1fffe).
        ComposeCalls.call(TextKt.class, "Text--4IGK_g", value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
    }
}
