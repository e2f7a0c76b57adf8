package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.drawable.Drawable;

import com.android.launcher3.compat.ShortcutConfigActivityInfo;

/**
 * A shortcut that an app asked to pin, as the shortcut entry its drag carries (Launcher3's
 * PinShortcutRequestActivityInfo): named after the app's package, labelled and drawn as the pinned
 * shortcut; made into the home-screen shortcut, it accepts the request.
 */
public final class ShortcutPinHelper extends ShortcutConfigActivityInfo {
    private final LauncherApps.PinItemRequest request;
    private final android.content.pm.ShortcutInfo info;
    private final Context context;

    public ShortcutPinHelper(LauncherApps.PinItemRequest request, Context context) {
        // The request's shortcut through the first commit's PlatformApi.getPinShortcutInfo.
        super(new ComponentName(PlatformApi.getPinShortcutInfo(request).getPackage(), "pinned-shortcut"),
                PlatformApi.getPinShortcutInfo(request).getUserHandle());
        this.request = request;
        this.info = PlatformApi.getPinShortcutInfo(request);
        this.context = context;
    }

    @Override
    public int getItemType() {
        return ItemInfo.ITEM_TYPE_DEEP_SHORTCUT;
    }

    @Override
    public CharSequence getLabel() {
        return info.getShortLabel();
    }

    @Override
    public Drawable getFullResIcon(LauncherComponentsHolder cache) {
        IconCache icons = IconCache.obtain(context);
        try {
            return ShortcutApiCompat.getShortcutIconDrawable(context.getSystemService(LauncherApps.class), info, icons.density);
        } finally {
            icons.recycle();
        }
    }

    /** Accepts the pin request and makes the home-screen shortcut of the pinned one; null if it is no longer valid. */
    @Override
    public ShortcutInfo createShortcutInfo() {
        if (!request.isValid() || !request.accept()) {
            return null;
        }
        ShortcutInfoWrapper details = new ShortcutInfoWrapper(info);
        ShortcutInfo shortcut = new ShortcutInfo();
        shortcut.prepare(details, context);
        IconCache icons = IconCache.obtain(context);
        try {
            icons.getIconNoBadge(details).applyTo(shortcut);
        } finally {
            icons.recycle();
        }
        return shortcut;
    }
}
