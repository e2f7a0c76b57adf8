package com.android.launcher3;

/**
 * One entry of a settings page's contents: a group of rows (ItemGroupInfo) or a divider
 * (LayoutSpecImpl). Inactive entries are drawn disabled, invisible ones not at all.
 */
public abstract class PreferenceBase implements PreviewItem {
    public String getLabel() {
        return null;
    }

    public abstract boolean isActive();

    public abstract boolean isVisible();
}
