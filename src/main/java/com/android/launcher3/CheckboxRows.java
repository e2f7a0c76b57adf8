package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restore page's option rows (BackupOptionsContent): a label with a checkbox in front. The
 * whole row toggles it; a row whose part is missing from the backup is disabled.
 */
public final class CheckboxRows {
    private CheckboxRows() {
    }

    public static void CheckboxItem(final String label, final boolean checked, Modifier modifier, final boolean enabled,
            final Function1 onCheckedChange, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1520347221);
        Modifier row = (Modifier) ComposeCalls.call(androidx.compose.foundation.selection.ToggleableKt.class, "toggleable-XHw0xAI",
                modifier == null ? Modifier.Companion : modifier, checked, enabled, null, onCheckedChange);
        Function2<Composer, Integer, Unit> headline = (c, ch) -> {
            ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", label, null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> leading = (c, ch) -> {
            androidx.compose.material3.CheckboxKt.Checkbox(checked, null, null, enabled, null, null, c, 0, 52);
            return Unit.INSTANCE;
        };
        // Overline, supporting and trailing content, colours and elevations take their defaults.
        ComposeCalls.call(androidx.compose.material3.ListItemKt.class, "ListItem-HXNGIdc", headline, row, null, null, leading, null,
                null, 0f, 0f, composer, 0, 492);
        composer.endReplaceableGroup();
    }
}
