package com.android.launcher3;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

/** The interpolators of the launcher states' page fades (DragSource.resolveState). */
public final class DragStates {
    /** Paces every state's page fade: accelerate 2 (Launcher3's page alpha default, an inference). */
    public static final Interpolator IDLE = new AccelerateInterpolator(2.0F);

    private DragStates() {
    }
}
