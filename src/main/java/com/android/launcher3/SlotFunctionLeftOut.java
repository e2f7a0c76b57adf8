package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * SlotFunction's kinds 1 to 3 (the default), moved out verbatim: nothing creates them, and the
 * composables they restart (SlotBinder.bindSlot, PreferenceItems.bindItem, FieldReader.bindField)
 * stand nowhere. Kind 0, the intro screen's restart (PackageObserverRegistry.introScreen), builds in SlotFunction.
 * Stays on the left-out list.
 */
public final class SlotFunctionLeftOut implements Function2 {
    public final int kind;
    public final Function0 owner;
    public final int index;

    public SlotFunctionLeftOut(Function0 owner, int i, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                SlotBinder.bindSlot(this.owner, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                PreferenceItems.bindItem(this.owner, composer3, flags3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).getClass();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                FieldReader.bindField(this.owner, composer4, flags4);
                return Unit.INSTANCE;
        }
    }
}
