/*
 * Builds Compose's Column measure policy from a vertical arrangement and the project's horizontal
 * alignment.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's Column measure policy (ColumnKt.columnMeasurePolicy) for the project's horizontal alignment. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static MeasurePolicy rememberColumn(Arrangement.Vertical arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        // The alignment's bias becomes a Compose BiasAlignment.Horizontal: -1 is start, 0 is
        // centre and 1 is end.
        return ColumnKt.columnMeasurePolicy(arrangement, new BiasAlignment.Horizontal(alignment.bias), composer, changed);
    }
}
