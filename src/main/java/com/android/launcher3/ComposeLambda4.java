/*
 * Re-invokes one of two composable functions with arguments captured when the lambda was built,
 * giving a restartable (Composer, changed) callback. Each constructor fixes callMode and stores
 * its arguments in the shared fields, in a different order for each mode. invoke switches on
 * callMode, casts the stored fields back to their types and makes the call. The changed flags come
 * from a captured int, not from the second argument.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/* Two-argument (Composer, changed) lambda; callMode picks which of two composables it calls again. */
public final class ComposeLambda4 extends Lambda implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke sends any value other than 0
     * down the second path.
     */
    public final int callMode;
    /**
     * Holds the changed flags in mode 0 but a plain leading argument in mode 1, where lastInt
     * holds the flags instead.
     */
    public final int firstInt;
    public final Object firstArg;
    public final CompositionKey key;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final int lastInt;

    public ComposeLambda4(Modifier layoutModifier, ShapeProvider paint, Measurer scale,
            Modifiers2 layout, ModifierState modifier, CompositionKey key, int changed,
            int defaults) {
        // Arity two matches the (Composer, changed) pair that invoke receives.
        super(2);
        this.callMode = 0;
        this.firstArg = layoutModifier;
        this.secondArg = paint;
        this.thirdArg = scale;
        this.fourthArg = layout;
        this.fifthArg = modifier;
        this.key = key;
        this.firstInt = changed;
        this.lastInt = defaults;
    }

    public ComposeLambda4(int revisedInvalid, Function2 currentEvent, CompositionKey positionReference,
            Function2 childMeasure, Function2 earlyExitIf, Measurable2 combine, Function2 loopRecomposer,
            int locationInSlotTable) {
        super(2);
        this.callMode = 1;
        this.firstInt = revisedInvalid;
        this.firstArg = currentEvent;
        this.key = positionReference;
        this.secondArg = childMeasure;
        this.thirdArg = earlyExitIf;
        this.fourthArg = combine;
        this.fifthArg = loopRecomposer;
        this.lastInt = locationInSlotTable;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.callMode) {
            case 0: {
                Composer $composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // Sets bit 0 on the captured flags before updateChangedFlags converts them, so
                // captured flags of 6 become 7; the int passed to invoke is read and discarded.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                // lastInt goes through unchanged as the final argument, matching the defaults
                // value given to the first constructor.
                Intrinsics2.measureAndPlace((Modifier) firstArg, (ShapeProvider) secondArg, (Measurer) thirdArg, (Modifiers2) fourthArg, (ModifierState) fifthArg, key, $composer, $changed, lastInt);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // Mirrors mode 0 with the roles swapped: lastInt supplies the flags and firstInt
                // goes to measure as its first argument.
                final int $force = RecomposeScopeImplKt.updateChangedFlags(lastInt | 1);
                LayoutHelper.measure(firstInt, (Function2) firstArg, key, (Function2) secondArg, (Function2) thirdArg, (Measurable2) fourthArg, (Function2) fifthArg, $composer, $force);
                return Unit.INSTANCE;
            }
        }
    }
}
