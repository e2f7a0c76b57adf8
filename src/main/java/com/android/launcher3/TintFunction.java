/*
 * Applies a color, passed in as a Number, to launcher views. Mode 0 tints the shortcut image with
 * a color list for the enabled and disabled states. Any other mode tints the bgbg and bgfg image
 * views on the default desktop. Each call returns Unit.
 */
package com.android.launcher3;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.ThemeUtils;
import androidx.core.graphics.ColorUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

public final class TintFunction implements ResultTransformer {

    public final int mode;
    public final ProjektLauncher launcher;

    public TintFunction(ProjektLauncher launcher, int mode) {
        this.mode = mode;
        this.launcher = launcher;
    }

    @Override public final Object transform(Object value, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        ProjektLauncher launcher = this.launcher;
        switch (this.mode) {
            case 0: {
                // A ColorStateList takes the first state set that matches, so enabled views get
                // the given color and any other view gets the second entry.
                int[][] states = new int[][]{{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}};
                // The disabled color is the theme's secondary text color with its alpha set to 204
                // out of 255.
                int[] colors = new int[]{((Number) value).intValue(), ColorUtils.setAlphaComponent(ThemeUtils.getThemeAttrColor(launcher, android.R.attr.textColorSecondary), 204)};
                launcher.getShortcutImage().setImageTintList(new ColorStateList(states, colors));
                return result;
            }
            default: {
                // One ColorStateList is shared by both views, so foreground and background always
                // get the same tint.
                ColorStateList tint = ColorStateList.valueOf(((Number) value).intValue());
                View background = launcher.getDefaultDesktop().findViewById(R.id.bgbg);
                // requireNonNull throws NullPointerException when the id is missing from the
                // desktop layout, before the ImageView cast runs.
                Objects.requireNonNull(background);
                ((ImageView) background).setImageTintList(tint);
                View foreground = launcher.getDefaultDesktop().findViewById(R.id.bgfg);
                Objects.requireNonNull(foreground);
                ((ImageView) foreground).setImageTintList(tint);
                return result;
            }
        }
    }
}
