package com.android.launcher3;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * RowScope.weight for BufferedSource.kt's inlined Row (RowScopeInstance is Kotlin-internal): the row's middle
 * box takes the width the icon and the overflow menu leave.
 */
public final class LayoutTextHelpers {
    private LayoutTextHelpers() {
    }

    public static Modifier fillWidth(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
