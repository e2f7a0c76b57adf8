package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable label: draws its string as plain text (a top bar's title, kind 5; a tab's label,
 * kind 8).
 */
public final class LabelHolder implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final String label;

    public LabelHolder(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
