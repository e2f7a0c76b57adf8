package com.android.launcher3;

import android.view.View;

/**
 * Maps points relative to a given view.
 */
public interface ViewPointMapper {
    /**
     * The points array is updated in place, so callers must pass a copy if they still need the
     * original values.
     */
    void mapPoints(View currentView, float[] points);
}
