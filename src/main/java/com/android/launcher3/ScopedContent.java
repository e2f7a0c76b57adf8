package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A content block that runs a scoped content lambda with the scope it was made with (the
 * top bar's actions row inside a CompositionLocalProvider).
 */
public final class ScopedContent implements Function2<Composer, Integer, Unit> {
    public final Function3 content;
    public final int kind;
    public final Object scope;

    public ScopedContent(Function3 content, int kind, Object scope) {
        this.content = content;
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            content.invoke(scope, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
