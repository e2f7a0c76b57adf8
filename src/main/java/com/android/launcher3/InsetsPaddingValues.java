/*
 * Adapts PaddingInsets to ContentPaddingScope: each side asks the insets for an amount using the
 * stored Density and converts it to dp with that same Density. Left and right also pass the layout
 * direction through, while top and bottom do not take it. Equality and hashing use both fields.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsPaddingValues implements ContentPaddingScope {
    public final Density density;
    public final PaddingInsets insets;

    public InsetsPaddingValues(PaddingInsets insets, Density density) {
        this.insets = insets;
        this.density = density;
    }

    @Override // com.android.launcher3.ContentPaddingScope
    public final float calculateLeftPadding(LayoutDirection onSide) {
        PaddingInsets insets = this.insets;
        Density density = this.density;
        // The same Density is handed to the insets and then used for toDp, so both steps share one
        // scale.
        return density.toDp(insets.getLeft(density, onSide));
    }

    @Override // com.android.launcher3.ContentPaddingScope
    public final float calculateTopPadding() {
        PaddingInsets insets = this.insets;
        Density density = this.density;
        return density.toDp(insets.getTop(density));
    }

    @Override // com.android.launcher3.ContentPaddingScope
    public final float calculateRightPadding(LayoutDirection onSide) {
        PaddingInsets insets = this.insets;
        Density density = this.density;
        return density.toDp(insets.getRight(density, onSide));
    }

    @Override // com.android.launcher3.ContentPaddingScope
    public final float calculateBottomPadding() {
        PaddingInsets insets = this.insets;
        Density density = this.density;
        return density.toDp(insets.getBottom(density));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) other;
        // Two instances are equal only when both insets and density are equal, so the same insets
        // at another density do not match.
        return Intrinsics.areEqual(this.insets, insetsPaddingValues.insets) && Intrinsics.areEqual(this.density, insetsPaddingValues.density);
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with multiplier 31, covering the same fields that equals
        // compares.
        return (this.insets.hashCode() * 31) + this.density.hashCode();
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ')';
    }
}
