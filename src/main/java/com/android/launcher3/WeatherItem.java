package com.android.launcher3;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;

/**
 * A plain settings row: title and summary (an info row has only a summary: its title defaults to
 * empty, since a row's title is never null - the settings search, StringMatcher, reads it as it is),
 * and the action a click runs (none for a row that only shows a value). Bits of defaultsMask mark
 * arguments that take their defaults: 1 title (""), 2 summary, 4 icon, 8 enabled (true), 16 visible
 * (true), 128 onClick.
 */
public final class WeatherItem extends BasePreferenceItem {
    public final String title;
    public final String summary;
    public final ImageVector icon;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;

    public WeatherItem(String title, String summary, ImageVector icon, boolean enabled, boolean visible,
            Function0 onClick, int defaultsMask) {
        this.title = (defaultsMask & 1) != 0 ? "" : title;
        this.summary = (defaultsMask & 2) != 0 ? null : summary;
        this.icon = (defaultsMask & 4) != 0 ? null : icon;
        this.enabled = (defaultsMask & 8) != 0 || enabled;
        this.visible = (defaultsMask & 16) != 0 || visible;
        this.onClick = (defaultsMask & 128) != 0 ? null : onClick;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean getVisible() {
        return this.visible;
    }

    @Override
    public final boolean getSupreme() {
        return false;
    }
}
