package com.android.launcher3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * The same fields hold different things depending on the constructor. For example, id 1 keeps
 * nodes in $onReset and apply in $modifier.
 */
public final class InteropTask extends Lambda<Object> implements Combiner {
    public final int $r8$classId;
    public final Object $update;
    public final Object $modifier;
    public final Object $onReset;
    public final int $updateDirty;
    public final int $$changed;

    /**
     * Id 0 forwards to AndroidView, id 1 forwards to ReusableContentHost, and id 2 forwards to
     * Wrapper.
     */
    public InteropTask(Function1 factory, Modifier modifier, Function1 onReset, int i, int $changed) {
        super(2);
        this.$r8$classId = 0;
        this.$update = factory;
        this.$modifier = modifier;
        this.$onReset = onReset;
        this.$updateDirty = i;
        this.$$changed = $changed;
    }

    public InteropTask(IndexedMap compositionToLeafNode, Object nodes, int dirty1, Object apply, int $changed) {
        super(2);
        this.$r8$classId = 1;
        this.$update = compositionToLeafNode;
        this.$onReset = nodes;
        this.$updateDirty = dirty1;
        this.$modifier = apply;
        this.$$changed = $changed;
    }

    public InteropTask(Object height, int weight, WrapperParams i2, CompositionKey j2, int k) {
        super(2);
        this.$r8$classId = 2;
        this.$update = height;
        this.$updateDirty = weight;
        this.$onReset = i2;
        this.$modifier = j2;
        this.$$changed = k;
    }

    /**
     * The changed argument is unboxed but never used. The stored flags, with their lowest bit set,
     * go through intercept instead.
     */
    @Override
    public final Object invoke(Object $composer, Object changed) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) $composer;
                ((Number) changed).intValue();
                int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$updateDirty | 1);
                int i = this.$$changed;
                AndroidView_androidKt.AndroidView((Function1) this.$update, (Modifier) this.$modifier,
                        (Function1) this.$onReset, composer, $changed1, i);
                return Unit.INSTANCE;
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
