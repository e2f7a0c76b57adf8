package com.android.launcher3;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The listener ThemeStateHolder.initTheme adds to the colour holder: when the holder's colours
 * change it runs every action in ThemeStateHolder.listeners (the theme state flow's sources).
 */
public final class ThemeChangeListener {

    public final void onMonetColorsChanged(ThemedIconHolder monet, Object monetColors, boolean isInitialChange) {
        Intrinsics.checkNotNullParameter(monetColors, "monetColors");
        ArrayList listeners = ThemeStateHolder.listeners;
        // The list is shared, so iteration holds its lock to keep concurrent adds or removals
        // from breaking the iterator.
        synchronized (listeners) {
            for (Object action : listeners) {
                ((Function0) action).invoke();
            }
        }
    }
}
