/*
 * Static pass-throughs that set and read a View's accessibility state description by calling the
 * View's own methods directly.
 */
package com.android.launcher3;

import android.view.View;

public abstract class StateDescriptionCompat {
    public static void setStateDescription(View view, CharSequence stateDescription) {
        view.setStateDescription(stateDescription);
    }

    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }
}
