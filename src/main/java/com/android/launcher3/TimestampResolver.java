/*
 * Maps two long values and a layout direction to one long.
 */
package com.android.launcher3;

import androidx.compose.ui.unit.LayoutDirection;

public interface TimestampResolver {
    long resolve(long j, long j2, LayoutDirection clockContext);
}
