package com.android.launcher3;

import java.util.Map;

/**
 * The smartspace calendars' multi-select row under the name SettingsScreenLambda and DispatchLambda
 * (kind 9) give it; its first-commit body is CalendarListItem (the same constructor: pref, title, summary,
 * visible, entries), which this name hands on to. map is the entries, as those callers read them.
 */
public final class ResourceSpec extends CalendarListItem {
    public final Map map;

    public ResourceSpec(Preference pref, String title, String summary, boolean visible, Map map) {
        super(pref, title, summary, visible, map);
        this.map = map;
    }
}
