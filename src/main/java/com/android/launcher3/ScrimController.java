/*
 * Draws a full-canvas scrim whose alpha follows a progress value through an interpolator.
 * setProgress recomputes the color and invalidates the host's parent, and draw fills the canvas
 * only while progress is positive. getScrim fetches an instance stored as a view tag, and
 * getScrimAlpha turns the glow preference into an alpha value.
 */
package com.android.launcher3;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;

import androidx.core.graphics.ColorUtils;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.R;

public final class ScrimController {
    public static final int PROGRESS_TAG;
    public int scrimColor;
    public float progress = 0.0f;
    public final View host;
    public final int color;
    public final LinearInterpolator interpolator;

    static {
        PROGRESS_TAG = 0;
        new PropertyAdapter(float.class, "progress", 28);
    }

    public ScrimController(View host, int i, LinearInterpolator linearInterpolator) {
        this.host = host;
        this.color = i;
        this.interpolator = linearInterpolator;
    }

    public static ScrimController getScrim(View view) {
        return (ScrimController) view.getTag(R.id.view_scrim);
    }

    public static int getScrimAlpha(Resources resources) {
        resources.getInteger(R.integer.extracted_color_gradient_alpha);
        HashSet set = App.pendingPackages;
        // Returns 0 when custom glow is disabled; an opacity of 10 gives 25.5, which the int cast
        // truncates to 25.
        LauncherPreferences2 settingsRepository = LauncherHelper.getLauncherPreferences2();
        // Opacity is stored as a percentage and scaled to the 0-255 alpha range.
        return ((Boolean) settingsRepository.enableCustomGradientGlow.get()).booleanValue()
                ? (int) (((Integer) settingsRepository.glowOpacity.get()).intValue() * 2.55) : 0;
    }

    public final void setProgress(float f) {
        // Unchanged progress skips both the color recompute and the redraw request.
        if (this.progress != f) {
            this.progress = f;
            // Scales the base color's own alpha and leaves RGB untouched: alpha 200 with an
            // interpolation of 0.25 gives round(50) = 50.
            this.scrimColor = ColorUtils.setAlphaComponent(this.color, Math.round(((float) Color.alpha(this.color)) * this.interpolator.getInterpolation(f)));
            ViewParent parent = this.host.getParent();
            // A detached host has no parent, so there is nothing to invalidate.
            if (parent != null) {
                ((View) parent).invalidate();
            }
        }
    }

    public final void draw(Canvas canvas) {
        if (this.progress > 0.0f) {
            canvas.drawColor(this.scrimColor);
        }
    }
}
