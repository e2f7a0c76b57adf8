package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Makes the clock app's icon tell the time (Launcher3's DynamicClock.drawIcon): the clock app's
 * animated icon and hand layers (BufferedSource.getPrimaryLike, from the app's metadata), drawn over
 * the item's bitmap's place; without them the bitmap stands still.
 */
public final class BitmapIconFactory {
    public final Context context;

    public BitmapIconFactory(Context context) {
        this.context = context;
    }

    public DynamicIconDrawable createDrawable(Bitmap bitmap) {
        ClockIconState state = ClockStateLoader.load(context, AppComponentProvider.getGridProfile(context).fillResIconDpi, true);
        if (state.drawable == null) {
            return new DynamicIconDrawable(bitmap, null);
        }
        return new DynamicIconDrawable(bitmap, state.copy());
    }
}
