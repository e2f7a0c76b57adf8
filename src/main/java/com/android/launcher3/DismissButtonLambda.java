package com.android.launcher3;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The dismiss button of LauncherUtils' dialogs: a "Cancel" text button that runs onDismiss. */
public final class DismissButtonLambda implements Function2<Composer, Integer, Unit> {
    public final Function0 onDismiss;
    public final int kind;

    public DismissButtonLambda(Function0 onDismiss, int kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function3<Object, Composer, Integer, Unit> label = (row, c, f) -> {
            ComposeCalls.call(TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.cancel, c, 0),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0x1fffe);
            return Unit.INSTANCE;
        };
        // Defaults (mask 510): modifier, enabled, shape, colors, elevation, border, padding, interaction source.
        ButtonKt.TextButton(this.onDismiss, null, false, null, null, null, null, null, null, label, composer, 0, 510);
        return Unit.INSTANCE;
    }
}
