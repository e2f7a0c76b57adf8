package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * The label beside a settings slider, made from the current value and the row's unit. These were
 * FillLambda's kinds 7 and 9, moved here verbatim: 7 is the whole-number row's label (SpacingSpec's
 * labelFormatter), 9 a fraction shown as a percent (FloatBoxer.roundFloatToInt is Kotlin's
 * roundToInt). FillLambda's other kinds are Kotlin and kotlinx lambdas.
 */
public final class SliderValueLabel implements Function2 {
    public final int $r8$classId;

    public SliderValueLabel(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 7:
                int i = ((Integer) obj).intValue();
                String u = (String) obj2;
                Intrinsics.checkNotNullParameter(u, "u");
                // Prefixes the number to the string, so 3 and "px" give "3px".
                return i + u;
            default:
                // Kind 9.
                float f = ((Float) obj).floatValue();
                String unit = (String) obj2;
                Intrinsics.checkNotNullParameter(unit, "unit");
                // Scales the fraction by 100 before rounding, so 0.25f with "%" gives "25%".
                int roundFloatToInt = MathKt.roundToInt(f * 100);
                return roundFloatToInt + unit;
        }
    }
}
