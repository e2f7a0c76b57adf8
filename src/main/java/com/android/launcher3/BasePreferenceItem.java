package com.android.launcher3;

/**
 * One row of a settings page: its title, whether it is shown and enabled, and its supreme flag.
 */
public abstract class BasePreferenceItem implements PreviewItem {
    public abstract String getTitle();

    public abstract boolean getEnabled();

    public abstract boolean getVisible();

    public abstract boolean getSupreme();

    /** The row as WidgetPreviewFactory's filters read it: active = enabled. */
    @Override
    public final boolean isActive() {
        return getEnabled();
    }

    @Override
    public final boolean isVisible() {
        return getVisible();
    }
}
