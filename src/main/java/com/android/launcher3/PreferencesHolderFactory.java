package com.android.launcher3;

import android.content.Context;

/**
 * Builds a PreferencesHolder over a named shared-preferences file.
 */
public final class PreferencesHolderFactory {
    private PreferencesHolderFactory() {
    }

    /**
     * Bit 4 of the mask marks the mode as left out, which then falls back to MODE_PRIVATE.
     */
    public static Object createDefault(Context context, String name, int mode, int mask, Object marker) {
        if ((mask & 4) != 0) {
            mode = Context.MODE_PRIVATE;
        }
        return new PreferencesHolder(context.getSharedPreferences(name, mode));
    }
}
