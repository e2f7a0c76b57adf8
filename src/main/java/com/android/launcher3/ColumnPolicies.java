/*
 * Exposes two foundation-layout column helpers as plain static calls: the column measure policy
 * and a child's weight modifier.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** The column's measure policy and a child's weight (foundation-layout's, which Kotlin may not call). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer,
            int changed) {
        // Passes straight through, so arrangement, alignment and changed flags reach Compose
        // unchanged.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    static Modifier weight(float weight, boolean fill) {
        // Starts from the empty Modifier.Companion, so callers get a bare weight modifier to
        // chain. Compose requires weight above zero, and fill true makes the child take its whole
        // share.
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
