package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A dropdown menu entry's text (kind 5, ComposableLambdaImpl2 kind 5: a reorderable row's overflow
 * menu): the OverflowMenuEntry's label as plain text.
 */
public final class SwitchLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final Object value;

    public SwitchLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every argument after the text takes its default (mask 131070).
            ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", ((OverflowMenuEntry) value).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
