package com.android.launcher3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * InteropTask's kinds 1 and 2, moved out verbatim: nothing creates them, and their pieces stand
 * nowhere (PreferenceItems has no ReusableContentHost; CompositionKey, WrapperParams and
 * FragmentInfo2 stand in no file). Stays on the left-out list.
 */
public final class InteropTaskLeftOut extends Lambda<Object> implements Combiner {
    public final int $r8$classId;
    public final Object $update;
    public final Object $modifier;
    public final Object $onReset;
    public final int $updateDirty;
    public final int $$changed;

    public InteropTaskLeftOut(IndexedMap compositionToLeafNode, Object nodes, int dirty1, Object apply, int $changed) {
        super(2);
        this.$r8$classId = 1;
        this.$update = compositionToLeafNode;
        this.$onReset = nodes;
        this.$updateDirty = dirty1;
        this.$modifier = apply;
        this.$$changed = $changed;
    }

    public InteropTaskLeftOut(Object height, int weight, WrapperParams i2, CompositionKey j2, int k) {
        super(2);
        this.$r8$classId = 2;
        this.$update = height;
        this.$updateDirty = weight;
        this.$onReset = i2;
        this.$modifier = j2;
        this.$$changed = k;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        switch (this.$r8$classId) {
            case 1:
                Composer composer2 = (Composer) $composer;
                ((Number) changed).intValue();
                // For id 1 the flags sent on are in $$changed, while $updateDirty is passed
                // through as the dirty value.
                int changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int dirty$iv = this.$updateDirty;
                Object obj$iv = this.$modifier;
                PreferenceItems.ReusableContentHost((IndexedMap) this.$update, this.$onReset, dirty$iv, obj$iv, composer2, changed$iv);
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) $composer;
                ((Number) changed).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CompositionKey key = (CompositionKey) this.$modifier;
                FragmentInfo2.access$Wrapper(this.$update, this.$updateDirty, (WrapperParams) this.$onReset, key, $composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
