/*
 * Supplies launcher defaults: a constant scale, one shared LauncherConfig, and a composable
 * resolve that returns a PageLayout. resolve keeps its initializer lambda in the Composer's slot
 * table, so later recompositions reuse that instance when handing it to Launcher2.invokeWith.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

public abstract class LauncherDefaults {
    public static final float defaultScale = 1.0f;
    /**
     * Built once at class initialization and shared by every reader of the field.
     */
    public static final LauncherConfig defaultConfig = new LauncherConfig(
            null,
            0,
            false,
            0.0f,
            new ScaleSpec2(1),
            0.0f,
            false,
            BitUtils.create(FlowBlockRef.DEFAULT),
            DragUtils.createDensity(),
            DurationValues.durationOf(0, 0, 15),
            EmptyListHolder.INSTANCE,
            0,
            0,
            0,
            ConfigHolder.Vertical,
            0,
            0
    );

    public static final PageLayout resolve(Composer c) {
        Object[] args = new Object[0];
        LauncherMultiHelper helper = PageLayout.DEFAULT_HELPER;
        boolean changed = c.changed(0) | c.changed(0);
        Object current = c.currentValue();
        // A new initializer is stored only when the inputs changed or nothing is remembered yet.
        if (changed || current == Composer.Companion.getEmpty()) {
            LauncherDefaultsLambda lambda = new LauncherDefaultsLambda(0, 0, 1);
            current = lambda;
            c.store(current);
        }
        // Passes the remembered lambda, so each recomposition hands over the same instance unless
        // it was replaced above.
        PageLayout pageLayout = (PageLayout) Launcher2.invokeWith(args, helper, null, (Function0) current, c, 0, 4);
        return pageLayout;
    }
}
