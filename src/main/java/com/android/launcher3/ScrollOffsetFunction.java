/*
 * Placement callback that shifts one Placeable against a scroll offset. Mode 0 moves it along x
 * and any other mode moves it along y.
 */
package com.android.launcher3;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScrollOffsetFunction extends Lambda implements Function1 {

    public final int offset;
    public final Placeable state;
    public final int mode;

    /**
     * mode is fixed here, so one instance always scrolls the same axis.
     */
    public ScrollOffsetFunction(int offset, int mode, Placeable state) {
        super(1);
        this.mode = mode;
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object drawScope) {
        switch (mode) {
            case 0: {
                Placeable.PlacementScope drawScope2 = (Placeable.PlacementScope) drawScope;
                // Negated so content moves opposite to the scroll: offset 30 in mode 0 places the
                // Placeable at (-30, 0).
                int offset = -this.offset;
                // placeRelative mirrors the x position in right-to-left layouts; the z-index stays
                // 0.
                drawScope2.placeRelative(state, offset, 0, 0.0F);
                return Unit.INSTANCE;
            }
            default: {
                Placeable.PlacementScope drawScope2 = (Placeable.PlacementScope) drawScope;
                int offset = -this.offset;
                // Same negation on the vertical axis: offset 30 places the Placeable at (0, -30).
                drawScope2.placeRelative(state, 0, offset, 0.0F);
                return Unit.INSTANCE;
            }
        }
    }
}
