package com.android.launcher3;

import android.content.SharedPreferences;

/**
 * Watches one preference: the callback runs at once with the current value and again each time
 * the value changes, until clear().
 */
public final class SourceObserver implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    private MutablePreference preference;
    private Runnable callback;

    public SourceObserver(int kind) {
        this.kind = kind;
    }

    public void observe(MutablePreference preference, Runnable callback) {
        clear();
        this.preference = preference;
        this.callback = callback;
        preference.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        callback.run();
    }

    public void clear() {
        if (preference != null) {
            preference.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
            preference = null;
            callback = null;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (preference != null && preference.getKey().equals(key)) {
            callback.run();
        }
    }
}
