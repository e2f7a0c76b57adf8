/*
 * Writes a Date into an OptionBuilder as a UTC timestamp string, using one shared formatter built
 * once when the class loads.
 */
package com.android.launcher3;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class IsoDateFormatter implements ExtraMarkerInterface
{
    public static final SimpleDateFormat isoFormat;

    static
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        isoFormat = simpleDateFormat;
        // Setting UTC makes the literal Z suffix accurate; for example the epoch instant formats
        // as 1970-01-01T00:00:00.000Z.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void write(Object param1, Object param2)
    {
        Date date = (Date) param1;
        OptionBuilder optionBuilder = (OptionBuilder) param2;
        optionBuilder.withName(isoFormat.format(date));
    }
}
