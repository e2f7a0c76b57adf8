/*
 * Computes, on initialization, the device's current UTC offset in whole minutes and a lowercase
 * language-country tag from the default Locale. Both getters call checkInitialized before
 * returning their field.
 */
package com.android.launcher3;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TimeZoneInfo extends InitializableResource {
	public TimeZoneInfo(FieldHolder holder) {
		super(holder);
	}

	public long offsetMinutes;
	public String localeTag;

	public final long getOffsetMinutes() {
		checkInitialized();
		return offsetMinutes;
	}

	public final String getLocaleTag() {
		checkInitialized();
		return localeTag;
	}

	@Override
	public final boolean onInitialize() {
		final Calendar instance = Calendar.getInstance();
		// For a zone at +5:30 with no daylight saving, 19,800,000 ms converts to 330 minutes;
		// TimeUnit.convert truncates any part of a minute.
		final TimeUnit minutes = TimeUnit.MINUTES;
		// zone offset plus daylight saving offset, in minutes
		offsetMinutes = minutes.convert(instance.get(15) + instance.get(16), TimeUnit.MILLISECONDS);
		final Locale locale = Locale.getDefault();
		// For example, en_US gives "en-us"; a locale with no country gives a tag ending in "-",
		// such as "en-".
		localeTag = locale.getLanguage().toLowerCase(Locale.ENGLISH) + "-" + locale.getCountry().toLowerCase(Locale.ENGLISH);
		return false;
	}
}
