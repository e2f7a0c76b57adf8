/*
 * On each frame of a ValueAnimator, this listener builds an insets state for one view and applies
 * it. It pushes the animated fraction into the host's controller and reads the fraction back. It
 * then builds a state from the start state, in which only the types in typeMask move toward the
 * end state. Finally it applies that state to the view with the host as the sole listed animation.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class InsetsAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationHost animation;
    public final InsetsState startState;
    public final InsetsState endState;
    public final int typeMask;
    public final View view;

    public InsetsAnimatorUpdateListener(AnimationHost controller, InsetsState startState,
                                        InsetsState endState, int typeMask, View view) {
        this.animation = controller;
        this.startState = startState;
        this.endState = endState;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fraction = valueAnimator.getAnimatedFraction();
        this.animation.controller.setFraction(fraction);
        // The offsets below use the fraction the controller reports back, not the raw animated
        // fraction.
        float fraction2 = this.animation.controller.getFraction();
        PathInterpolator interpolator = InterpolatorHolder.INTERPOLATOR;
        int sdkInt = Build.VERSION.SDK_INT;
        // Pick the builder implementation matching the platform version
        EventDispatcher2 insetsState;
        // API 30 is Android 11 and API 29 is Android 10; older platforms use the legacy builder.
        if (sdkInt >= 30) {
            insetsState = new EventDispatcherApi30(this.startState);
        } else if (sdkInt >= 29) {
            insetsState = new EventDispatcherApi29(this.startState);
        } else {
            insetsState = new EventDispatcherLegacy(this.startState);
        }
        // Walk every inset type bit; animated types are interpolated towards the end state
        for (int type = 1; type <= 256; type <<= 1) {
            if ((this.typeMask & type) == 0) {
                // A type outside typeMask keeps its start-state source for the whole animation.
                insetsState.registerListener(type, this.startState.sources.get(type));
            } else {
                Payload fromState = this.startState.sources.get(type);
                Payload toState = this.endState.sources.get(type);
                // Each offset is (from - to) * (1 - fraction) + 0.5, truncated. For example, with
                // left going from 100 to 0 at fraction 0.25, the offset is 100 * 0.75 + 0.5 =
                // 75.5, which truncates to 75. The offset falls to 0 when the fraction reaches 1.
                insetsState.registerListener(type,
                        InsetsState.interpolate(fromState, (int) (((fromState.left - toState.left) * (1.0f - fraction2)) + 0.5d),
                                (int) (((fromState.top - toState.top) * (1.0f - fraction2)) + 0.5d),
                                (int) (((fromState.right - toState.right) * (1.0f - fraction2)) + 0.5d),
                                (int) (((fromState.bottom - toState.bottom) * (1.0f - fraction2)) + 0.5d)));
            }
        }
        // The host is wrapped in a one-element list because applyInsets takes a list of
        // animations.
        InterpolatorHolder.applyInsets(this.view, insetsState.createEnvironment(), Collections.singletonList(this.animation));
    }
}
