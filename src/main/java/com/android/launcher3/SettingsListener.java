package com.android.launcher3;

/**
 * Told when an observed secure setting changes (Launcher3's SecureSettingsObserver.OnChangeListener).
 */
public interface SettingsListener {
    /** @param enabled whether the observed setting is on */
    void onSettingChanged(boolean enabled);
}
