package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

/**
 * A settings row whose setting is a text (the smartspace's calendar to launch): value holds the
 * stored text, which StringSetContinuation writes when a new one is entered.
 */
public final class TextSmartspaceItem extends BasePreferenceItem {
    public final Preference value;
    public final String title;
    public final String summary;
    public final boolean enabled;

    // Bits in defaultsMask select the default value for the matching argument (4 summary,
    // 16 enabled), as in SwitchItem.
    public TextSmartspaceItem(Preference value, String title, String summary, boolean enabled, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            summary = null;
        }
        if ((defaultsMask & 16) != 0) {
            enabled = true;
        }
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(title, "title");
        this.value = value;
        this.title = title;
        this.summary = summary;
        this.enabled = enabled;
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
        return true;
    }

    @Override
    public final boolean getSupreme() {
        return false;
    }
}
