package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * DispatchingFunction2's default kind, moved out verbatim: nothing creates it. It restarts
 * BuildersKt.invoke(SmartspaceWidgetModel, ComposableLambda, ContextCaptureKey, Function0), a
 * composable that stands in no file. ComposeFlags.computeFlags is Compose's
 * RecomposeScopeImplKt.updateChangedFlags. Kinds 0 and 1 (LauncherTopAppBar's restart)
 * build in DispatchingFunction2. Stays on the left-out list.
 */
public final class DispatchingFunction2Kinds implements Function2 {

    public final int type;
    public final Object target;
    public final Object tier;
    public final Object current;
    public final Function value;
    public final int wrapper;
    public final int unwrap;

    public DispatchingFunction2Kinds(Object obj, Object obj2, Object obj3, Function blx, int i, int i2, int i3) {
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
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i3 = ComposeFlags.computeFlags(this.wrapper | 1);
                BuildersKt.invoke((SmartspaceWidgetModel) this.target, (ComposableLambda) this.tier, (ContextCaptureKey) this.current, (Function0) this.value, composer3, i3, this.unwrap);
                return Unit.INSTANCE;
        }
    }
}
