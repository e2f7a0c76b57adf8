/*
 * Shares one LocalDefaults, built at class load from left-to-right direction and a structural
 * equality policy.
 */
package com.android.launcher3;

import androidx.compose.runtime.SnapshotStateKt;

public abstract class LocalDefaultsHolder {
    public static final LocalDefaults defaultPair = new LocalDefaults(LayoutDirection2.LTR, SnapshotStateKt.structuralEqualityPolicy());
}
