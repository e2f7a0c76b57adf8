package com.android.launcher3;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

/**
 * The settings pages' transitions (the navigation host's enter/exit and pop pairs): the new page
 * fades and slides in by a tenth of its width from the side it comes from, the old page fades and
 * slides out to the other side. forward is true when a page is opened, false when one is closed.
 */
public final class NavTransitions {
    private static final int DURATION = 300;

    private NavTransitions() {
    }

    public static EnterTransition enter(boolean forward) {
        return EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(DURATION, 0, EasingKt.getFastOutSlowInEasing()), 0f)
                .plus(EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(DURATION, 0, EasingKt.getFastOutSlowInEasing()),
                        width -> forward ? width / 10 : -width / 10));
    }

    public static ExitTransition exit(boolean forward) {
        return EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(DURATION, 0, EasingKt.getFastOutSlowInEasing()), 0f)
                .plus(EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.tween(DURATION, 0, EasingKt.getFastOutSlowInEasing()),
                        width -> forward ? -width / 10 : width / 10));
    }
}
