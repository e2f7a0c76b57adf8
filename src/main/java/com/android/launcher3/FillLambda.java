package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Runs one of several two-argument folds over context elements, picked by $r8$classId when invoke
 * runs.
 */
public final class FillLambda implements Function2 {
    public final int $r8$classId;

    public FillLambda(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 5, 7 and 9 have their own branch here; the others stand in FillLambdaKinds.
        switch (this.$r8$classId) {
            case 5:
                ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(obj2, "item");
                return Integer.valueOf(obj2.hashCode());
            case 7:
                int i = ((Integer) obj).intValue();
                String u = (String) obj2;
                Intrinsics.checkNotNullParameter(u, "u");
                // Prefixes the number to the string, so 3 and "px" give "3px".
                return i + u;
            case 9:
                float f = ((Float) obj).floatValue();
                String unit = (String) obj2;
                Intrinsics.checkNotNullParameter(unit, "unit");
                // Scales the fraction by 100 before rounding, so 0.25f with "%" gives "25%".
                int roundFloatToInt = MathKt.roundToInt(f * 100);
                return roundFloatToInt + unit;
            default:
                // Kinds 0 to 4, 6, 8, 10, 11 and the default (kotlin and kotlinx copies) moved, verbatim, to
                // FillLambdaKinds.
                throw new UnsupportedOperationException("FillLambda kind " + this.$r8$classId);
        }
    }
}
