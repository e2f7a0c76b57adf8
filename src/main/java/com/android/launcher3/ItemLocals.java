package com.android.launcher3;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The flags ListItems.SelectableItem reads for its row (its enabled flag is CompositionLocals.primaryBrush). An
 * inference: nothing defines or provides these two, so each is a boolean local that is false unless provided.
 */
public final class ItemLocals {
    public static final ProvidableCompositionLocal SHOW_BADGE =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> Boolean.FALSE);
    public static final ProvidableCompositionLocal HIGHLIGHTED =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> Boolean.FALSE);

    private ItemLocals() {
    }
}
