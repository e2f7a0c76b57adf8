/*
 * Draws a dialog's text button labelled with the platform Cancel string for kinds 12 and 8 and
 * with the platform OK string for any other kind. The label is a remembered composable lambda
 * given to TextButton as its content.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A dialog button's content: a TextButton calling onClick, labelled OK (kind 0: the app info dialog's close,
 * kind 11: a confirmation, kind 7: a permission dialog's confirm) or Cancel (kind 12; kind 8: a permission
 * dialog's dismiss).
 */
public final class ButtonContent implements Function2<Composer, Integer, Unit> {
    private final Function0 onClick;
    private final int kind;

    public ButtonContent(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // A value of 2 in the low two bits means nothing changed, so the button is skipped while
        // the composer allows it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final int label = kind == 12 || kind == 8 ? android.R.string.cancel : android.R.string.ok;
        // The remember key is the base minus kind, so each kind has its own key; kind 12 gives
        // -1470000115.
        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1470000103 - kind, true,
                (Function3<Object, Composer, Integer, Unit>) (scope, c, flags) -> {
                    if ((flags & 17) == 16 && c.getSkipping()) {
                        c.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    String s = StringResources_androidKt.stringResource(label, c, 0);
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", s, null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                    return Unit.INSTANCE;
                }, composer, 54);
        // A null onClick becomes a no-op, so TextButton always receives a function.
        Function0 click = onClick != null ? onClick : (Function0<Unit>) () -> Unit.INSTANCE;
        // Mask 510 leaves the eight parameters after onClick at their defaults.
        androidx.compose.material3.ButtonKt.TextButton(click, null, false, null, null, null, null, null, null, (Function3) content,
                composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
