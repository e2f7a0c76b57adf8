package com.android.launcher3;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The trailing slot of ComposableUtils.renderSwitch's row (row scope, alpha, composer, changed): the switch at the
 * row's alpha; it shows the value only (the row takes the click).
 */
public final class SwitchTrailingContent implements Function4<Object, Object, Composer, Integer, Unit> {
    private final boolean checked;

    public SwitchTrailingContent(boolean checked) {
        this.checked = checked;
    }

    @Override
    public Unit invoke(Object scope, Object alpha, Composer composer, Integer changed) {
        SwitchKt.Switch(checked, null, AlphaKt.alpha(Modifier.Companion, (Float) alpha), null, true, null, null,
                composer, 0, 104);
        return Unit.INSTANCE;
    }
}
