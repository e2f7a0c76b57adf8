package projekt.launcher.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.android.launcher3.LauncherBroadcastReceiver;

import java.time.LocalDate;

/**
 * The icon provider that the icon cache draws app icons through (Launcher3's IconProvider): the
 * activity's own icon at the cache's density. It watches the date (LauncherBroadcastReceiver's
 * kind 4), so that icons which show the day of the month are drawn again on a new day.
 */
public class DynamicIconProvider {
    /** The day the icons were last drawn for; the date receiver compares and updates it. */
    public LocalDate lastDate = LocalDate.now();

    public DynamicIconProvider(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        context.getApplicationContext().registerReceiver(new LauncherBroadcastReceiver(4, this), filter, null,
                new Handler(Looper.getMainLooper()));
    }

    /** The activity's icon at iconDpi; null without an activity. flattenDrawable is kept for overrides. */
    public Drawable getIcon(LauncherActivityInfo info, int iconDpi, boolean flattenDrawable) {
        return info == null ? null : info.getIcon(iconDpi);
    }
}
