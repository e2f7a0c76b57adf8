package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;

/**
 * A two-argument lambda that a composer calls with itself and an integer of change flags. Each
 * instance renders one button variant, chosen by index, for its scope action, and always returns
 * Unit.INSTANCE. Only case 0 remembers state; every other case draws straight from a static key.
 * Kinds 1, 2, 4 and 5, whose labels are built (DefaultKeys, AnimationPresets), and 6 (the settings
 * top bar's back button, ScrollKeys' arrow) stay here; the others, whose labels stand nowhere, moved
 * verbatim to ComposeLambda3LeftOut.
 */
public final class ComposeLambda3 implements Function2 {
    // Selects which button content this lambda renders.
    public final int index;
    public final Function0 scope;

    /**
     * The index picks one fixed branch of invoke for the life of this object. Values 0 to 18 each
     * have their own case, and any other value falls to the default branch. The action is kept as
     * scope and passed to every branch.
     */
    public ComposeLambda3(Function0 action, int i) {
        this.index = i;
        this.scope = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object action;
        switch (this.index) {
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Cases 1 to 18 differ only in which static key they pass and whether they call
                // render or intercept. Each passes this.scope directly, with no wrapping.
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl = DefaultKeys.primaryStyle;
                ButtonKt.TextButton(this.scope, null, false, null, null, null, null, null, null, (Function3) composableLambdaImpl, composer2, 805306368, 510);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl2 = DefaultKeys.secondaryStyle;
                ButtonKt.TextButton(this.scope, null, false, null, null, null, null, null, null, (Function3) composableLambdaImpl2, composer3, 805306368, 510);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl4 = AnimationPresets.STYLE_DEFAULT;
                ButtonKt.TextButton(this.scope, null, false, null, null, null, null, null, null, (Function3) composableLambdaImpl4, composer5, 805306368, 510);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl5 = AnimationPresets.STYLE_ALT;
                ButtonKt.TextButton(this.scope, null, false, null, null, null, null, null, null, (Function3) composableLambdaImpl5, composer6, 805306368, 510);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl6 = ScrollKeys.secondaryKey;
                IconButtonKt.IconButton(this.scope, null, false, null, null, (Function2) composableLambdaImpl6, composer7, 196608, 30);
                return Unit.INSTANCE;
            default:
                // Kinds 0, 3, 7 to 18 and the default moved, verbatim, to ComposeLambda3LeftOut.
                throw new UnsupportedOperationException("ComposeLambda3 kind " + this.index);
        }
    }
}
