/*
 * Holds one Compose snapshot MutableState that starts at UnitInstance.INSTANCE under structural
 * equality, so writing an equal value is not treated as a change. equals, hashCode and toString
 * all read the current value, so their results follow the state.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ContextMenuState {
    public final MutableState status;

    public ContextMenuState() {
        this.status = SnapshotStateKt.mutableStateOf(UnitInstance.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContextMenuState)) return false;

        ContextMenuState that = (ContextMenuState) o;
        // Both values are cast to AbstractPlaceholder2, so a state holding another type throws
        // ClassCastException.
        return Intrinsics.areEqual((AbstractPlaceholder2) that.status.getValue(), (AbstractPlaceholder2) status.getValue());
    }

    @Override
    public final int hashCode() {
        // The hash changes whenever the state does, so an instance used as a hash key can be lost
        // after its status is written.
        return ((AbstractPlaceholder2) status.getValue()).hashCode();
    }

    @Override
    public final String toString() {
        return "ContextMenuState(status=" + (AbstractPlaceholder2) status.getValue() + ')';
    }
}
