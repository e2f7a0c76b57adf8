/*
 * Draws one of several composables, picked by kind. Kind 0 draws a text button whose click action
 * is a RationaleLambda of kind 10 wrapping the stored callback, kept in the composition's
 * remembered slot. Every other kind throws.
 */
package com.android.launcher3;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RationaleComposableLambda implements Function2 {
    public final int kind;
    public final Function1 callback;

    public RationaleComposableLambda(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedFlags) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerValue;
                // Low bits equal to 2 mean no input changed since the last composition, so a
                // skipping composer jumps past the group and keeps the last output.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-554598600);
                    Function1 callback = this.callback;
                    boolean changed = composer.changed(callback);
                    Object rememberedValue = composer.rememberedValue();
                    // A new action is built only when the callback changed or nothing is
                    // remembered yet, so recompositions with the same callback reuse one instance.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        RationaleLambda rationaleLambda = new RationaleLambda(10, callback);
                        composer.updateRememberedValue(rationaleLambda);
                        rememberedValue = rationaleLambda;
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer.endReplaceGroup();

                    // The nulls and false leave TextButton's optional parameters at their
                    // defaults. The button's content is the shared ConfigHolder2.defaultConfig.
                    ButtonKt.TextButton(
                            action,
                            null, false, null, null,
                            null, null, null,
                            null,
                            (Function3) ConfigHolder2.defaultConfig,
                            composer, 805306368, 510);
                }

                break;
            default:
                // Kind 1 and the default (any other kind) moved, verbatim, to
                // RationaleComposableLambdaLeftOut.
                throw new UnsupportedOperationException("RationaleComposableLambda kind " + kind);
        }

        return Unit.INSTANCE;
    }
}
