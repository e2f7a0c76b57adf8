package com.android.launcher3;

import android.provider.CalendarContract;

/**
 * The calendar query's projection (SettingsScreenLambda's event-calendar picker): one column, the
 * calendar's name, which the picker reads as column 0 and sorts by.
 */
public final class CalendarQueries {
    public static final String[] NAME_PROJECTION = {CalendarContract.Calendars.NAME};

    private CalendarQueries() {
    }
}
