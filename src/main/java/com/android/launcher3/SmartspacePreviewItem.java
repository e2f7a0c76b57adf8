package com.android.launcher3;

/**
 * The first row of the smartspace settings page: a preview of the smartspace widget. It has no
 * title of its own and is always shown and enabled.
 */
public final class SmartspacePreviewItem extends BasePreferenceItem {
    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public boolean getEnabled() {
        return true;
    }

    @Override
    public boolean getVisible() {
        return true;
    }

    @Override
    public boolean getSupreme() {
        return false;
    }
}
