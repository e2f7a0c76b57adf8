package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 restarts AppInfoItem.show, a row of the app-info sheet (painter, title, summary, click); kind 1 restarts
 * ComposeFunctions.LauncherTopAppBar, the settings pages' top bar (title, modifier, navigation icon, actions).
 * `type` selects which composable call combine forwards to. The four Object fields are cast per
 * branch, so they must match the type given at construction.
 */
public final class DispatchingFunction2 implements Function2 {

    public final int type;
    public final Object target;
    public final Object tier;
    public final Object current;
    public final Function value;
    public final int wrapper;
    public final int unwrap;

    public DispatchingFunction2(Object obj, Object obj2, Object obj3, Function blx, int i, int i2, int i3) {
        // type is the last constructor argument. i becomes wrapper and i2 becomes unwrap.
        this.type = i3;
        this.target = obj;
        this.tier = obj2;
        this.current = obj3;
        this.value = blx;
        this.wrapper = i;
        this.unwrap = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Every branch ORs 1 into wrapper before computeFlags and passes unwrap unchanged.
                // obj2 must be a non-null Integer, or the cast or getClass throws.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.wrapper | 1);
                AppInfoItem.show((Painter) this.target, (String) this.tier, (String) this.current, (Function0) this.value, composer, i, this.unwrap);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.wrapper | 1);
                ComposeFunctions.LauncherTopAppBar((ComposableLambda) this.target, (Modifier) this.tier, (Function2) this.current, (ComposableLambda) this.value, composer2, i2, this.unwrap);
                return Unit.INSTANCE;
            default:
                // The default kind moved, verbatim, to DispatchingFunction2Kinds: nothing creates it.
                throw new IllegalArgumentException("DispatchingFunction2 kind " + this.type);
        }
    }
}
