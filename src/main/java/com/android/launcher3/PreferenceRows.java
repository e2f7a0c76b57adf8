package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/** Settings rows shared by the preference composables. */
public final class PreferenceRows {

    private PreferenceRows() {
    }

    /** The settings row under the name its callers use: ListItems.TitleWithSubtitle (same arguments and defaults). */
    public static void preferenceRow(Modifier modifier, String title, String summary, ImageVector icon, Function0 onClick,
            Function4 trailing, Composer composer, int changed, int defaults) {
        ListItems.TitleWithSubtitle(modifier, title, summary, icon, onClick, trailing, composer, changed, defaults);
    }
}
