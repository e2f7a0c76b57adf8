package com.android.launcher3.compat;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import com.android.launcher3.IconCache;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherComponentsHolder;
import com.android.launcher3.ShortcutInfo;

/**
 * An activity that makes a shortcut for the home screen (Launcher3's ShortcutConfigActivityInfo):
 * its component and user, its label and icon, and the shortcut it makes when it can make one
 * without being started.
 */
public abstract class ShortcutConfigActivityInfo {
    private final ComponentName componentName;
    private final UserHandle user;

    protected ShortcutConfigActivityInfo(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }

    public ComponentName getComponent() {
        return componentName;
    }

    public UserHandle getUser() {
        return user;
    }

    public int getItemType() {
        return ItemInfo.ITEM_TYPE_SHORTCUT;
    }

    public abstract CharSequence getLabel();

    /** The full-size icon, at the density the icon cache draws its icons at. */
    public abstract Drawable getFullResIcon(LauncherComponentsHolder cache);

    /**
     * Starts the activity for the shortcut it makes (Launcher3's startConfigActivity); false when it
     * cannot be started.
     */
    public boolean startConfigActivity(Activity activity, int requestCode) {
        try {
            activity.startActivityForResult(new Intent(Intent.ACTION_CREATE_SHORTCUT).setComponent(getComponent()), requestCode);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    /** The shortcut, when it can be made without starting the activity; else null. */
    public ShortcutInfo createShortcutInfo() {
        return null;
    }

    /** An entry made from a launcher activity. */
    public static class ShortcutConfigActivityInfoVO extends ShortcutConfigActivityInfo {
        public final LauncherActivityInfo info;

        public ShortcutConfigActivityInfoVO(LauncherActivityInfo info) {
            super(info.getComponentName(), info.getUser());
            this.info = info;
        }

        @Override
        public CharSequence getLabel() {
            return info.getLabel();
        }

        @Override
        public Drawable getFullResIcon(LauncherComponentsHolder cache) {
            IconCache icons = IconCache.obtain(cache.context);
            try {
                return info.getIcon(icons.density);
            } finally {
                icons.recycle();
            }
        }
    }
}
