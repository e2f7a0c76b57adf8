/*
 * Builds a Material 3 alert dialog from Java. The title string and the caller's text content are
 * wrapped into composable slots, and DialogComposables.alertDialog draws them with the caller's
 * dismiss and confirm actions.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A Material 3 alert dialog with a title, the given text content (in a scrolling column) and the given confirm button. */
public final class TextDialog {
    private TextDialog() {
    }

    public static void show(Function0 onDismiss, Function2 confirmButton, final String title, final Function2 text, Composer composer) {
        // The title slot draws the string as plain Material3 text. Mask 0x1fffe defaults every
        // other Text argument, and the slot ignores its own change flags.
        Function2<Composer, Integer, Unit> titleSlot = (c, ch) -> {
            ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", title, null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0x1fffe);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> textSlot = (c, ch) -> {
            // The scroll state is remembered in the slot's composer, so long text keeps its scroll
            // position across recompositions. Scrolling is enabled, with the default fling and no
            // reversal.
            androidx.compose.ui.Modifier scroll = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.ui.Modifier.Companion,
                    androidx.compose.foundation.ScrollKt.rememberScrollState(0, c, 0, 1), true, null, false);
            Function3<Object, Composer, Integer, Unit> content = (scope, c2, ch2) -> {
                // The caller's content gets 0 as its change flags, so nothing here tells it which
                // of its inputs are unchanged.
                text.invoke(c2, 0);
                return Unit.INSTANCE;
            };
            // Content stacks from the top, aligned to the start. The raw cast lets the typed
            // lambda fit Column's parameter.
            androidx.compose.foundation.layout.ColumnKt.Column(scroll, androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), (Function3) content, c, 0, 0);
            return Unit.INSTANCE;
        };
        // Defaults: modifier, dismiss button, icon, shape, the four colours, elevation, properties.
        DialogComposables.alertDialog(onDismiss, confirmButton, null, null, null, titleSlot, textSlot, null, 0L, 0L, 0L, 0L, 0f, null,
                composer, 0, 0, 16284);
    }
}
