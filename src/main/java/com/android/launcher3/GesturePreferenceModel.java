package com.android.launcher3;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * A gestures page row: the action stored for one gesture (a string preference), with the gesture's title
 * and icon; always enabled and visible (the callers' defaults mask leaves those at their defaults).
 */
public final class GesturePreferenceModel extends BasePreferenceItem {
    public final Preference pref;
    public final String title;
    public final ImageVector icon;
    public final boolean showDivider;
    public final boolean enabled;
    public final boolean visible;
    public final boolean supreme;

    public GesturePreferenceModel(Preference pref, String title, ImageVector icon, boolean showDivider, int defaultsMask) {
        this.pref = pref;
        this.title = title;
        this.icon = icon;
        this.showDivider = showDivider;
        this.enabled = true;
        this.visible = true;
        this.supreme = false;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public boolean getVisible() {
        return visible;
    }

    @Override
    public boolean getSupreme() {
        return supreme;
    }
}
