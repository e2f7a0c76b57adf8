/*
 * Builds and starts a colour tint task on an animation target. The bounds come from the target's
 * size, the filter and shader from the stored colour, and invoke returns whatever the target's
 * start call returns.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class TintColorFilterFunction extends ArityFunction implements Function1 {

    /**
     * Colour is held as a packed long and is converted to an ARGB int only on the pre-29
     * PorterDuff path.
     */
    public final long color;
    public final Function0 target;
    public final boolean clipToBounds;

    public TintColorFilterFunction(long color, Function0 action, boolean clip) {
        super(1);
        this.color = color;
        this.target = action;
        this.clipToBounds = clip;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationTarget target = (AnimationTarget) obj;
        // The radius is half the shorter side: for a 200 by 120 size the minimum is 120, so the
        // radius is 60.
        AnimationBounds tintBounds = AnimationUtils.boundsForRadius(target, SizeUtils.getMinDimension(target.context.getSize()) / 2.0f);
        // API 29+ builds a blend-mode filter; older releases fall back to a PorterDuff filter.
        ColorFilter colorFilter = Build.VERSION.SDK_INT >= 29 ? ColorFilterFactory.INSTANCE.create(color, 5) : new PorterDuffColorFilter(ColorFactory.toArgb(color), BlendModeMapper.toPorterDuffMode(5));
        // The same mode 5 goes to both the filter and the shader, so the two agree on blending.
        ColorShader colorShader = new ColorShader(color, 5, colorFilter);
        return target.start(new ColorFilterTask(0, this.target, tintBounds, colorShader, this.clipToBounds));
    }
}
