package com.android.launcher3;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * A settings row that picks several values of a string-set setting (the smartspace calendars):
 * map holds each stored value with the label shown for it, in display order.
 */
public final class ResourceSpec extends BasePreferenceItem {
    public final Preference pref;
    public final String title;
    public final String summary;
    public final boolean enabled;
    public final Map map;

    public ResourceSpec(Preference pref, String title, String summary, boolean enabled, Map map) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.pref = pref;
        this.title = title;
        this.summary = summary;
        this.enabled = enabled;
        this.map = map;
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
