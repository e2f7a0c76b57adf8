package com.android.launcher3;

import android.content.ComponentName;
import android.graphics.Bitmap;

/**
 * An item drawn with an icon: the icon bitmap, its dominant colour and the runtime status flags.
 */
public abstract class ItemInfoWithIcon extends ItemInfo {
    // runtimeStatusFlags
    public static final int FLAG_DISABLED_SAFEMODE = 1;
    public static final int FLAG_DISABLED_NOT_AVAILABLE = 2;
    public static final int FLAG_DISABLED_SUSPENDED = 4;
    public static final int FLAG_DISABLED_QUIET_USER = 8;
    public static final int FLAG_DISABLED_BY_PUBLISHER = 16;
    public static final int FLAG_DISABLED_LOCKED_USER = 32;
    public static final int FLAG_DISABLED_MASK = 63;
    public static final int FLAG_SYSTEM_YES = 64;
    public static final int FLAG_SYSTEM_NO = 128;
    public static final int FLAG_ADAPTIVE_ICON = 256;
    public static final int FLAG_DEMOTED = 512;

    public Bitmap iconBitmap;
    public int iconColor;
    public boolean usingLowResIcon;
    public int runtimeStatusFlags = 0;
    /** Whether a folder shown as this item draws the item's icon in the folder mask. */
    public boolean showMaskIcon;

    public ItemInfoWithIcon() {
    }

    public ItemInfoWithIcon(ItemInfoWithIcon info) {
        super(info);
        iconBitmap = info.iconBitmap;
        iconColor = info.iconColor;
        usingLowResIcon = info.usingLowResIcon;
        runtimeStatusFlags = info.runtimeStatusFlags;
        showMaskIcon = info.showMaskIcon;
    }

    @Override
    public boolean isDisabled() {
        return (runtimeStatusFlags & FLAG_DISABLED_MASK) != 0;
    }

    /** The component this item stands for. */
    public ComponentName componentName() {
        return getTargetComponent();
    }
}
