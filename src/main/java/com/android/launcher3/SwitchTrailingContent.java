package com.android.launcher3;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The trailing switch of ComposableUtils.renderSwitch's row; it shows the value only (the row takes the click). */
public final class SwitchTrailingContent implements Function2<Composer, Integer, Unit> {
    private final boolean checked;

    public SwitchTrailingContent(boolean checked) {
        this.checked = checked;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SwitchKt.Switch(checked, null, null, null, true, null, null, composer, 0, 108);
        }
        return Unit.INSTANCE;
    }
}
