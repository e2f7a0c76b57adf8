package com.android.launcher3;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * The offset block of a drifting text: the current animated x and y, rounded to whole pixels.
 * Reading the states here (in placement) lets the text move without recomposing.
 */
public final class OffsetLambda implements Function1<Density, Object> {
    public final State x;
    public final int kind;
    public final State y;

    public OffsetLambda(State x, int kind, State y) {
        this.x = x;
        this.kind = kind;
        this.y = y;
    }

    @Override
    public Object invoke(Density density) {
        long offset = IntOffsetKt.IntOffset(MathKt.roundToInt(((Number) x.getValue()).floatValue()),
                MathKt.roundToInt(((Number) y.getValue()).floatValue()));
        return ComposeCalls.call(IntOffset.class, "box-impl", offset);
    }
}
