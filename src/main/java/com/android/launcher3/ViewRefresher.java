package com.android.launcher3;

/**
 * What a settings observer (SettingsObserver2, any kind but 0) refreshes when the watched setting
 * changes.
 */
public interface ViewRefresher {
    void refresh();
}
