package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Runs one of several two-argument lambdas, picked by $r8$classId when invoke runs: kind 5 keys a
 * list item by its hash, kinds 7 and 9 label a slider value with its unit, and any other id returns
 * its first argument. The first commit's folds over context elements stand in FillLambdaKinds.
 */
public final class FillLambda implements Function2 {
    public final int $r8$classId;

    public FillLambda(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 5, 7 and 9 have their own branch here. Any other id (the library kinds that
        // FillLambdaKinds holds too) reaches default, which returns the holder unchanged.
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
                // The holder's type is kotlinx's package-private ThreadState, which no class
                // outside kotlinx.coroutines.internal can name.
                Object contextHolder = obj;
                CoroutineContext.Element marker57 = (CoroutineContext.Element) obj2;
                return contextHolder;
        }
    }
}
