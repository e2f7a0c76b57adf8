/*
 * Plain holder of date-related values whose natural ordering uses the timestamp alone.
 */
package com.android.launcher3;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DatedItem implements Comparable {

    public Date date;
    public String label;
    public Date timestamp;
    public Context context;
    public SimpleDateFormat displayFormat;
    public SimpleDateFormat isoFormat;

    @Override
    public final int compareTo(Object other) {
        // Throws ClassCastException for a non-DatedItem argument, and NullPointerException if
        // either timestamp is null.
        DatedItem datedItem = (DatedItem) other;
        return timestamp.compareTo(datedItem.timestamp);
    }
}
