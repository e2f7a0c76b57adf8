package com.android.launcher3;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** LazyItemsBuilder kind 3's fixed items: what follows a group's rows, and a Space entry (LayoutSpecImpl). */
public final class PreferenceListComposables {
    private PreferenceListComposables() {
    }

    // INFERENCE: no file shows either body; each is an empty gap of 8 dp (the names say footer and space).
    public static final ComposableLambda groupFooter = ComposableLambdaKt.composableLambdaInstance(-1043011290, false, gap());
    public static final ComposableLambda spaceItem = ComposableLambdaKt.composableLambdaInstance(-1043011289, false, gap());

    private static Function3<Object, Composer, Integer, Unit> gap() {
        return (itemScope, composer, changed) -> {
            if ((changed & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                SpacerKt.Spacer((Modifier) ComposeCalls.call(SizeKt.class, "height-3ABfNKs", Modifier.Companion, 8f), composer, 0);
            }
            return Unit.INSTANCE;
        };
    }
}
