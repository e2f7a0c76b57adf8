package com.android.launcher3;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The title slot of LauncherUtils' dialogs: the title as plain text. */
public final class ComposeTitleLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final String title;

    public ComposeTitleLambda(int kind, String title) {
        this.kind = kind;
        this.title = title;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Every argument after the text takes its default (mask 0x1fffe).
        ComposeCalls.call(TextKt.class, "Text--4IGK_g", this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
        return Unit.INSTANCE;
    }
}
