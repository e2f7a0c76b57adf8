/*
 * Shows the current date or time as shadowed text and refreshes it while visible. Becoming visible
 * registers timeTickReceiver for the time tick, time change and timezone change actions and
 * redraws at once. Becoming hidden unregisters it. updateDisplay picks the text: under
 * Flags.legacyVisibility it uses an ICU skeleton chosen from preferences, otherwise DateUtils.
 */
package projekt.launcher.views.smartspace;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.icu.text.DateFormat;
import android.text.format.DateUtils;
import android.util.AttributeSet;

import android.icu.util.TimeZone;

import com.android.launcher3.Flags;
import com.android.launcher3.LauncherBroadcastReceiver;
import com.android.launcher3.LauncherHelper;

import java.util.HashSet;
import java.util.Locale;

import projekt.launcher.App;
import projekt.launcher.R;

public final class IcuDateTextView extends DoubleShadowTextView {

    public IcuDateTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final LauncherBroadcastReceiver timeTickReceiver = new LauncherBroadcastReceiver(6, this);
    /**
     * Set before registering and cleared after unregistering, so repeated visible or hidden events
     * do nothing.
     */
    public boolean receiverRegistered;
    public DateFormat dateFormat;

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without the legacy flag, detaching counts as becoming hidden, so the receiver is
        // dropped.
        if (!Flags.legacyVisibility) {
            onVisibilityAggregated(false);
        }
    }

    @Override
    public final void onVisibilityAggregated(boolean isVisible) {
        if (Flags.legacyVisibility) {
            super.onVisibilityAggregated(isVisible);
        }
        try {
            if (!receiverRegistered && isVisible) {
                receiverRegistered = true;
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_TIME_TICK);
                filter.addAction(Intent.ACTION_TIME_CHANGED);
                filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
                getContext().registerReceiver(timeTickReceiver, filter);
                // Refresh immediately with a rebuilt formatter rather than waiting for the next
                // tick.
                updateDisplay(true);
            } else if (receiverRegistered && !isVisible) {
                getContext().unregisterReceiver(timeTickReceiver);
                receiverRegistered = false;
            }
        } catch (IllegalArgumentException ignored) {
        }
    }

    public final void updateDisplay(boolean reset) {
        String format;
        if (Flags.legacyVisibility) {
            HashSet pendingPackages = App.pendingPackages;
            // A restricted preferences holder hides both time and date, whatever the switches say.
            boolean restricted = LauncherHelper.getPrefsHolder().isRestricted();
            boolean showTime = LauncherHelper.getPrefsHolder().preferences
                    .getBoolean("pref_smartspace_show_time", false) && !restricted;
            boolean showDate = LauncherHelper.getPrefsHolder().preferences
                    .getBoolean("pref_smartspace_show_date", false) && !restricted;
            boolean is24HourFormat = android.text.format.DateFormat.is24HourFormat(getContext());
            String string;
            // Date wins: with both switches on, the time-and-date skeleton is used. The 12-hour
            // variant is used when the system is not in 24-hour mode.
            if (showDate) {
                if (is24HourFormat) {
                    string = getContext().getString(R.string.icu_abbrev_time_date);
                } else {
                    string = getContext().getString(R.string.icu_abbrev_time_date_12hr);
                }
                dateFormat = DateFormat.getInstanceForSkeleton(string, Locale.getDefault());
                dateFormat.setTimeZone(TimeZone.getDefault());
            } else if (showTime) {
                if (is24HourFormat) {
                    string = getContext().getString(R.string.icu_abbrev_time);
                } else {
                    string = getContext().getString(R.string.icu_abbrev_time_12hr);
                }
                dateFormat = DateFormat.getInstanceForSkeleton(string, Locale.getDefault());
                dateFormat.setTimeZone(TimeZone.getDefault());
            } else if (dateFormat == null || reset) {
                dateFormat = DateFormat.getInstanceForSkeleton(getContext().getString(R.string.icu_abbrev_wday_month_day_no_year), Locale.getDefault());
                dateFormat.setTimeZone(TimeZone.getDefault());
            }
            format = dateFormat.format(new java.util.Date());
        } else {
            // This path ignores the preferences and always shows weekday and date with an
            // abbreviated month.
            format = DateUtils.formatDateTime(
                    getContext(),
                    System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH
            );
        }
        setText(format);
        // The content description repeats the drawn text for accessibility services.
        setContentDescription(format);
    }
}
