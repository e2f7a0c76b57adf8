/*
 * Adapts one of two composable calls into a Kotlin two-argument function that takes a Composer and
 * an Integer. The constructor chosen sets kind, and kind fixes which types firstArg and secondArg
 * must hold. Kind 0 calls SettingsComposables.ButtonItem and kind 1 calls
 * ComposeUtils.runComposable. The Integer is only dereferenced, so a null one throws; the changed
 * flags passed on come from a stored int instead.
 */
package com.android.launcher3;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TwoArgAction implements Function2 {
    public final int kind;
    public final Object secondArg;
    public final Object firstArg;
    public final int trailingInt;
    public final int leadingInt;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (i) {
            case 0:
                integer.intValue();
                // Kind 0 treats trailingInt as the changed flags and passes leadingInt as
                // ButtonItem's first argument.
                int normalizeFlags = RecomposeScopeImplKt.updateChangedFlags(this.trailingInt | 1);
                SettingsComposables.ButtonItem(this.leadingInt, (SwipeState) this.firstArg, (ButtonSpec) this.secondArg, composer, normalizeFlags);
                return Unit.INSTANCE;
            default:
                integer.getClass();
                // Kind 1 swaps the roles: leadingInt becomes the flags and trailingInt goes last.
                // For example, leadingInt 6 becomes 7 after setting bit 0, before
                // updateChangedFlags.
                int normalizeFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.leadingInt | 1);
                ColorScheme colorScheme = (ColorScheme) this.firstArg;
                ComposableLambda composableLambdaWrapper = (ComposableLambda) this.secondArg;
                ComposeUtils.runComposable(colorScheme, composableLambdaWrapper, composer, normalizeFlags2, this.trailingInt);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1; firstArg must be a ColorScheme and secondArg a ComposableLambda.
     */
    public TwoArgAction(ColorScheme colorScheme, ComposableLambda composableLambdaWrapper, int i, int i2) {
        this.kind = 1;
        this.firstArg = colorScheme;
        this.secondArg = composableLambdaWrapper;
        this.leadingInt = i;
        this.trailingInt = i2;
    }

    /**
     * Sets kind 0; firstArg must be a SwipeState and secondArg a ButtonSpec.
     */
    public TwoArgAction(int i, SwipeState buttonItemData, ButtonSpec buttonItemAction, int i2) {
        this.kind = 0;
        this.leadingInt = i;
        this.firstArg = buttonItemData;
        this.secondArg = buttonItemAction;
        this.trailingInt = i2;
    }
}
