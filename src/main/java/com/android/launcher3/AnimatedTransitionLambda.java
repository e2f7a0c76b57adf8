/*
 * Holds the arguments of one TransitionAnimations.animate call so it can be run again later. The
 * constructor only stores them. Each invoke with a Composer passes all stored values back to
 * animate, along with freshly computed flag and mode values, and returns Kotlin's Unit.
 */
package com.android.launcher3;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class AnimatedTransitionLambda implements Function2 {
    public final boolean enabled;
    public final boolean isVisible;
    public final com.android.launcher3.ColorSet state;
    public final com.android.launcher3.TransitionTarget target;
    public final Function2 delegate;
    public final com.android.launcher3.EventChannel channel;
    public final com.android.launcher3.ShapeCorner config;
    public final float startOffset;
    public final float endOffset;
    /**
     * Flag bits passed to animate after they go through updateChangedFlags; mode is passed on
     * through ContinuationIntercepter.resolve.
     */
    public final int mask;
    public final int mode;

    public AnimatedTransitionLambda(boolean enabled, boolean isVisible, com.android.launcher3.ColorSet state, com.android.launcher3.TransitionTarget target,
                                    Function2 delegate, com.android.launcher3.EventChannel channel, com.android.launcher3.ShapeCorner config, float startOffset,
                                    float endOffset, int mask, int mode) {
        float defaultOffset = com.android.launcher3.TransitionAnimations.DEFAULT_OFFSET;
        this.enabled = enabled;
        this.isVisible = isVisible;
        this.state = state;
        this.target = target;
        this.delegate = delegate;
        this.channel = channel;
        this.config = config;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.mask = mask;
        this.mode = mode;
    }

    /**
     * Function2 entry point; the work happens in combine.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return combine(obj, obj2);
    }

    public final Object combine(Object obj, Object obj2) {
        // The first argument must be a Composer or this cast throws; the second argument is
        // ignored.
        com.android.launcher3.Composer composer = (com.android.launcher3.Composer) obj;
        // Bit 0 is set before Compose's updateChangedFlags rewrites the flags for this new call,
        // so a mask of 6 is sent in as 7.
        int resolvedMask = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
        int resolvedMode = ContinuationIntercepter.resolve(this.mode);
        float defaultOffset = com.android.launcher3.TransitionAnimations.DEFAULT_OFFSET;
        com.android.launcher3.TransitionAnimations.animate(
                this.enabled,
                this.isVisible,
                this.state,
                this.target,
                this.delegate,
                this.channel,
                this.config,
                this.startOffset,
                this.endOffset,
                composer,
                resolvedMask,
                resolvedMode
        );
        // The lambda yields no value, so it returns the Unit singleton that a Function2 result
        // needs.
        return com.android.launcher3.Unit.INSTANCE;
    }

}
