/*
 * Named holder of a LayoutState kept in a Compose MutableState with structural equality, so reads
 * made during composition or snapshot observation track changes to it. The edge getters return the
 * stored ints and ignore density and layout direction. Equality and hashing depend only on the
 * state, never on the name.
 */
package com.android.launcher3;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutBounds implements LayoutBoundsProvider
{
    public final String name;
    public final MutableState stateLazy;

    /**
     * Under the structural policy, writing a LayoutState equal to the current one is not recorded
     * as a change.
     */
    public LayoutBounds(final LayoutState currentValue, final String name) {
        this.name = name;
        this.stateLazy = LazyFactory.lazy(currentValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int getTop(final Density density) {
        // Density is not used; the stored value is returned unchanged.
        return this.getState().top;
    }

    @Override
    public final int getRight(final Density density, final LayoutDirection clockContext) {
        return this.getState().right;
    }

    @Override
    public final int getLeft(final Density density, final LayoutDirection clockContext) {
        return this.getState().left;
    }

    @Override
    public final int getBottom(final Density density) {
        return this.getState().bottom;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LayoutBounds)) {
            return false;
        }
        final LayoutBounds layoutBounds = (LayoutBounds)o;
        // The name is left out, so two bounds with different names but equal states compare equal.
        return Intrinsics.areEqual(this.getState(), layoutBounds.getState());
    }

    public final LayoutState getState() {
        return (LayoutState)this.stateLazy.getValue();
    }

    @Override
    public final int hashCode() {
        // Hashes only the current state, matching equals, which ignores the name.
        final LayoutState state = this.getState();
        return state == null ? 0 : state.hashCode();
    }

    public final void setState(final LayoutState layoutState) {
        // Observers of the snapshot state see the new value; an equal value leaves it unchanged.
        this.stateLazy.setValue(layoutState);
    }

    @Override
    public final String toString() {
        // Produces text such as "Bar(left=0, top=8, right=100, bottom=40)"; the state is read once
        // for each edge.
        final StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append("(left=");
        sb.append(this.getState().left);
        sb.append(", top=");
        sb.append(this.getState().top);
        sb.append(", right=");
        sb.append(this.getState().right);
        sb.append(", bottom=");
        return DrawingUtils.appendIntChar(sb, this.getState().bottom, ')');
    }
}
