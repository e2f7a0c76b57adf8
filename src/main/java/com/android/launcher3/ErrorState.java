/*
 * Immutable image state for a failed load: it holds the painter to draw in its place (null
 * allowed) and the result that describes the failure, with value equality over both fields so that
 * two error states with the same pair compare equal.
 */
package com.android.launcher3;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends ImageState {

    public final Painter painter;
    public final ImageResult result;

    public ErrorState(Painter painter, ImageResult imageResult) {
        this.painter = painter;
        this.result = imageResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof ErrorState)) {
            return false;
        }

        ErrorState errorState = (ErrorState) other;

        // Intrinsics.areEqual treats two nulls as equal, so two states with null painters and
        // equal results match.
        if (!Intrinsics.areEqual(painter, errorState.painter)) {
            return false;
        }

        if (!Intrinsics.areEqual(result, errorState.result)) {
            return false;
        }

        return true;
    }

    @Override
    public final Painter getPainter() {
        return painter;
    }

    @Override
    public final int hashCode() {
        Painter painter = this.painter;

        // A null painter adds 0 to the hash, in line with equals treating two null painters as
        // equal.
        int hash = 0;
        if (painter != null) {
            hash = painter.hashCode();
        }

        // The painter hash is weighted by 31 and then the result hash is added; for example, a
        // painter hash of 5 and a result hash of 7 give 5*31+7 = 162.
        return (hash * 31) + result.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(painter=" + painter + ", result=" + result + ')';
    }
}
