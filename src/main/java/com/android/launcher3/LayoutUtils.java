/*
 * Static helpers, each forwarding to a single platform or Compose call: a View's layout state,
 * modifier materialising and chaining, and float clamping.
 */
package com.android.launcher3;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.ranges.RangesKt;

public abstract class LayoutUtils {
    /**
     * Returns true only while the view is in the middle of a layout pass.
     */
    public static boolean isInLayout(View $this$isInLayout) {
        return $this$isInLayout.isInLayout();
    }

    /** Compose's materializeModifier (TabbedPager's column). */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** modifier then element. */
    public static Modifier applyModifierElement(Modifier modifier, Modifier element) {
        return modifier.then(element);
    }

    /** Kotlin's coerceAtMost. */
    public static float coerceAtMost(float value, float maximum) {
        // Returns value unless it is larger than maximum, in which case maximum is returned; for
        // example, 3.5 with a maximum of 2 gives 2.
        return RangesKt.coerceAtMost(value, maximum);
    }
}
