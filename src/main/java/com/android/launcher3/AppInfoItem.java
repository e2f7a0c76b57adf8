package com.android.launcher3;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One row of the app-info sheet (AppDetailsContent): the painter as leading icon, the title as
 * headline, the summary below it, and onClick on a click anywhere in the row. Defaults mask: 4 leaves
 * out the summary, 8 the click (the row is then not clickable).
 */
public final class AppInfoItem {
    private AppInfoItem() {
    }

    public static void show(Painter icon, String title, String summary, Function0 onClick, Composer composer, int changed,
            int defaults) {
        // A restart group of its own (the key is the project's choice): when a read inside the row
        // changes, Compose runs the row again through DispatchingFunction2's kind 0.
        composer.startRestartGroup(-1470000140);
        String supportingText = (defaults & 4) != 0 ? null : summary;
        Function0 click = (defaults & 8) != 0 ? null : onClick;
        Function2<Composer, Integer, Unit> headline = (c, f) -> {
            text(title, c);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> supporting = supportingText == null ? null : (c, f) -> {
            text(supportingText, c);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> leading = (c, f) -> {
            // Tint left to its default (mask 8): the content color.
            ComposeCalls.call(IconKt.class, "Icon-ww6aTOc", icon, null, Modifier.Companion, 0L, c, 0, 8);
            return Unit.INSTANCE;
        };
        Modifier modifier = Modifier.Companion;
        if (click != null) {
            // Defaults (mask 6): the click label and the role.
            modifier = (Modifier) ComposeCalls.call(ClickableKt.class, "clickable-XHw0xAI$default",
                    Modifier.Companion, true, null, null, click, 6, null);
        }
        // Defaults (mask 0x1e4): overline, trailing, colors and both elevations.
        ComposeCalls.call(ListItemKt.class, "ListItem-HXNGIdc", headline, modifier, null, supporting, leading, null,
                null, 0f, 0f, composer, 0, 0x1e4);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchingFunction2(icon, title, summary, onClick, changed, defaults, 0));
        }
    }

    private static void text(String value, Composer composer) {
        // Defaults (mask 0x1fffe): everything but the text.
        ComposeCalls.call(TextKt.class, "Text--4IGK_g", value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
    }
}
