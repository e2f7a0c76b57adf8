package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Set;

/**
 * Makes the clock app's icon tell the time (Launcher3's DynamicClock.drawIcon): the clock app's
 * animated icon and hand layers (BufferedSource.getPrimaryLike, from the app's metadata), drawn over
 * the item's bitmap's place; without them the bitmap stands still. Each drawable is kept in the clock
 * holder's set (LauncherMultiHelper kind 5, as DynamicClock.drawIcon keeps its updaters), whose time-zone
 * receiver (LauncherBroadcastReceiver kind 2) turns it to a new zone.
 */
public final class BitmapIconFactory {
    public final Context context;
    public final LauncherMultiHelper clock;

    public BitmapIconFactory(Context context) {
        this.context = context;
        clock = new LauncherMultiHelper(context);
    }

    public DynamicIconDrawable createDrawable(Bitmap bitmap) {
        ClockIconState state = ClockStateLoader.load(context, AppComponentProvider.getGridProfile(context).fillResIconDpi, true);
        DynamicIconDrawable drawable = new DynamicIconDrawable(bitmap, state.drawable == null ? null : state.copy());
        ((Set) clock.secondary).add(drawable);
        return drawable;
    }
}
