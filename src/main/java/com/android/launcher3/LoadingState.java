/*
 * Immutable image state for the loading phase that carries an optional painter and gives it value
 * equality.
 */
package com.android.launcher3;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingState extends ImageState {
    public final Painter painter;

    public LoadingState(final Painter painter) {
        this.painter = painter;
    }

    @Override
    public final boolean equals(final Object obj) {
        // Two LoadingStates are equal when both painters are null or are equal by Painter.equals.
        return this == obj || (obj instanceof LoadingState ? Intrinsics.areEqual(this.painter, ((LoadingState) obj).painter) : false);
    }

    @Override
    public final int hashCode() {
        final Painter painter = this.painter;
        // A null painter hashes to 0, which matches equals treating two null painters as equal.
        return (painter != null ? painter.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Loading(painter=" + this.painter + ")";
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }
}
