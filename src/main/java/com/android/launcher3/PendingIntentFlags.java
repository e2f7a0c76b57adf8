/*
 * Holds PendingIntent.FLAG_MUTABLE on API S and later and 0 below, so OR-ing it in does nothing on
 * older releases.
 */
package com.android.launcher3;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {
   public static final int FLAG_MUTABLE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
