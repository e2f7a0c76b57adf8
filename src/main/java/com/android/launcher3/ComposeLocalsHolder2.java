/*
 * Resolves a LocalValue inside a composition. The value provided for defaultLocalProvider comes
 * first, and when that is null the value is found from the composition's current View.
 */
package com.android.launcher3;

import androidx.compose.runtime.SnapshotStateKt;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;

public abstract class ComposeLocalsHolder2 {
    public static final LocalDefaults defaultLocalProvider;

    public static LocalValue resolveLocal(Composer $composer) {
        $composer.startReplaceableGroup(-584162872);
        LocalValue result = (LocalValue) $composer.consume(defaultLocalProvider);
        if (result == null) {
            // Nothing provided: look the value up from the current view.
            $composer.startReplaceableGroup(1382572291);
            result = ViewTreeLookup.findFromView((View) $composer.consume(AndroidCompositionLocals_androidKt.LocalView));
            $composer.endReplaceableGroup();
        }
        $composer.endReplaceableGroup();
        return result;
    }

    static {
        defaultLocalProvider = new LocalDefaults(LayoutDirection2.Default, SnapshotStateKt.structuralEqualityPolicy());
    }
}
