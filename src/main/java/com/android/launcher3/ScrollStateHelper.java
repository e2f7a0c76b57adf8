/*
 * Supplies the platform scroll friction and a remembered friction scroll state tied to the current
 * screen density.
 */
package com.android.launcher3;

import android.view.ViewConfiguration;
import androidx.compose.runtime.Composer;

public abstract class ScrollStateHelper {

    /**
     * Read once, when the class is initialized.
     */
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final FrictionScrollState rememberFrictionState(CompositionScope composer) {
        ScreenDensity density = (ScreenDensity) composer.consume(LocalKeys.DENSITY_KEY);
        boolean changed = composer.changed(density.getDensity());
        Object nextSlot = composer.rememberedValue();
        // The state is rebuilt when the density value changes or nothing is remembered yet;
        // otherwise the stored instance is returned.
        if (changed || nextSlot == Composer.Companion.getEmpty()) {
            SharedStateContainer container = new SharedStateContainer(density);
            nextSlot = new FrictionScrollState(container);
            composer.updateRememberedValue(nextSlot);
        }
        return (FrictionScrollState) nextSlot;
    }
}
