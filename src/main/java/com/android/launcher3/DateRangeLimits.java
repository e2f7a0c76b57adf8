/*
 * Carries a zero constant and a nullable cached millisecond value; class loading also builds a
 * calendar for each of two ParcelableRef months and normalizes it.
 */
package com.android.launcher3;

import java.util.Calendar;

public final class DateRangeLimits {
    public static final int ZERO = 0;
    public Long cachedMillis;

    static {
        // Computes the January 1900 and December 2100 bounds; the results are not kept.
        ParcelableRef start = ParcelableRef.of(1900, 0);
        Calendar startCalendar = CalendarHelper.newCalendar(null);
        // Only the reference's instant is copied into the calendar, so normalize works from that
        // millisecond value.
        startCalendar.setTimeInMillis(start.timeInMillis);
        CalendarHelper.normalize(startCalendar).getTimeInMillis();
        ParcelableRef end = ParcelableRef.of(2100, 11);
        Calendar endCalendar = CalendarHelper.newCalendar(null);
        endCalendar.setTimeInMillis(end.timeInMillis);
        CalendarHelper.normalize(endCalendar).getTimeInMillis();
    }
}
