package com.android.launcher3;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

/**
 * The second class that the decompiled code names ButtonContentLambda (with captured values; the
 * other one, ButtonContentLambda(int), holds the stateless text bodies). Kind 3: the "OK" button
 * of LauncherUtils.ConfirmDialog, which runs the action (first) and then closes the dialog (second);
 * kind 2: the top bar action of the folder editor, a text button labelled with the text (second)
 * that opens the add dialog (the state setter first, given true).
 */
public final class ButtonContentLambda2 implements FunctionBase, Function2, Function3 {
    public final Object first;
    public final int kind;
    public final Object second;

    public ButtonContentLambda2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    /**
     * The shape that Kotlin's casts check (a class with both shapes otherwise counts as a Function2
     * only): kind 2 is the top bar's actions slot, (RowScope, Composer, int); kind 3 a (Composer, int) slot.
     */
    @Override
    public final int getArity() {
        return this.kind == 2 ? 3 : 2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function0<Unit> onClick = () -> {
            ((Function0) this.first).invoke();
            ((Function0) this.second).invoke();
            return Unit.INSTANCE;
        };
        button(onClick, null, c);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function0<Unit> onClick = () -> {
            ((Function1) this.first).invoke(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        button(onClick, (String) this.second, c);
        return Unit.INSTANCE;
    }

    private static void button(Function0<Unit> onClick, String text, Composer composer) {
        Function3<Object, Composer, Integer, Unit> label = (row, c, f) -> {
            String shown = text != null ? text : StringResources_androidKt.stringResource(android.R.string.ok, c, 0);
            ComposeCalls.call(TextKt.class, "Text--4IGK_g", shown, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, c, 0, 0, 0x1fffe);
            return Unit.INSTANCE;
        };
        // Defaults (mask 510): modifier, enabled, shape, colors, elevation, border, padding, interaction source.
        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, label, composer, 0, 510);
    }
}
