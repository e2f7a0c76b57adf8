package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one IconComposables.loadIcon call so the call can be replayed later
 * with the same values when the composer invokes combine.
 */
public final class IconLoadFunction implements Function2 {
    public final DisplayOptions $primaryOptions;
    public final ResolveScope $resolveScope;
    public final DisplayOptions $secondaryOptions;
    public final Modifier $size;
    public final String $source;
    public final SourceResult $sourceResult;
    public final ImageTarget $target;
    public final TimestampResolver $timestampResolver;
    public final int $$changed;
    public final int $$changed1;
    public final float $alpha;
    public final boolean $enabled;
    public final int height;

    public IconLoadFunction(ResolveScope resolveScope, String source, Modifier size, DisplayOptions primaryOptions, DisplayOptions secondaryOptions, TimestampResolver timestampResolver, SourceResult sourceResult, float alpha, ImageTarget target, int height, boolean enabled, int changed, int changed1) {
        this.$resolveScope = resolveScope;
        this.$source = source;
        this.$size = size;
        this.$primaryOptions = primaryOptions;
        this.$secondaryOptions = secondaryOptions;
        this.$timestampResolver = timestampResolver;
        this.$sourceResult = sourceResult;
        this.$alpha = alpha;
        this.$target = target;
        this.height = height;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The low bit is forced on in the first changed mask before it is passed through
        // updateFlags; the second (loadIcon has more parameters than one mask holds) goes through
        // updateFlags unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changed1Flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // Arguments go back in the same order as the constructor received them, with the composer
        // and the two recomputed changed masks appended last.
        IconComposables.loadIcon(this.$resolveScope, this.$source, this.$size, this.$primaryOptions, this.$secondaryOptions, this.$timestampResolver, this.$sourceResult, this.$alpha, this.$target, this.height, this.$enabled, (Composer) composer, changedFlags, changed1Flags);
        return Unit.INSTANCE;
    }
}
