/*
 * Supplies composable content that draws the filled check icon. The single shared INSTANCE holds
 * no state, so callers reuse it instead of creating new ones.
 */
package com.android.launcher3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The theme backup screen's top-bar action content (ThemeBackupComposable kind 0's IconButton): the
 * check icon.
 */
public final class PreferenceDefaults implements Function2<Composer, Integer, Unit> {
    public static final PreferenceDefaults INSTANCE = new PreferenceDefaults();

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The content description is null, so accessibility services treat the icon as decorative.
        ComposeCalls.call(IconKt.class, "Icon-ww6aTOc", CheckKt.getCheck(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        return Unit.INSTANCE;
    }
}
