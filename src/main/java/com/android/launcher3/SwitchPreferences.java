package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The backup page's option rows (ThemeBackupComposable kind 3): a label with a switch at the end.
 * The whole row toggles it. Bit 8 of defaults leaves enabled at its default, true.
 */
public final class SwitchPreferences {
    private SwitchPreferences() {
    }

    public static void switchPreference(final String label, final boolean checked, Modifier modifier, boolean enabled,
            final Function1 onCheckedChange, Composer composer, int changed, int defaults) {
        final boolean isEnabled = (defaults & 8) != 0 || enabled;
        composer.startReplaceableGroup(-1520347222);
        Modifier row = (Modifier) ComposeCalls.call(androidx.compose.foundation.selection.ToggleableKt.class, "toggleable-XHw0xAI",
                modifier == null ? Modifier.Companion : modifier, checked, isEnabled, null, onCheckedChange);
        Function2<Composer, Integer, Unit> headline = (c, ch) -> {
            ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", label, null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> trailing = (c, ch) -> {
            androidx.compose.material3.SwitchKt.Switch(checked, null, null, null, isEnabled, null, null, c, 0, 108);
            return Unit.INSTANCE;
        };
        // Overline, supporting and leading content, colours and elevations take their defaults.
        ComposeCalls.call(androidx.compose.material3.ListItemKt.class, "ListItem-HXNGIdc", headline, row, null, null, null, trailing,
                null, 0f, 0f, composer, 0, 476);
        composer.endReplaceableGroup();
    }
}
