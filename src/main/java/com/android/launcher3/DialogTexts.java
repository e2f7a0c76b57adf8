/*
 * Supplies the title and message of the notice that the accessibility service has stopped, as two
 * shared composable lambdas that each look up a string resource and draw it as one Material Text.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import projekt.launcher.R;

/** The gestures page's confirmation dialog texts: the accessibility service is not running. */
public final class DialogTexts {
    /**
     * Each lambda has its own fixed key, so the two stay distinct groups in the composition.
     */
    public static final ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(-1470000101, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                text(R.string.accessibility_service_stopped_title, composer, changed);
                return Unit.INSTANCE;
            });
    public static final ComposableLambda text = ComposableLambdaKt.composableLambdaInstance(-1470000102, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                text(R.string.accessibility_service_stopped_message, composer, changed);
                return Unit.INSTANCE;
            });

    private DialogTexts() {
    }

    private static void text(int id, Composer composer, int changed) {
        // Skips redrawing when the low two changed bits are 2 and the composer allows it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The string is resolved through the composer on each run rather than cached in a field.
        String s = StringResources_androidKt.stringResource(id, composer, 0);
        ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", s, null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
