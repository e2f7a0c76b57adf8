/*
 * Static wrappers forward to LauncherApps, ShortcutInfo, ShortcutQuery, UserManager and
 * EditorInfo, so callers reach these platform shortcut and input APIs through one class. Apart
 * from noop, each method makes one call, field access or cast and adds no checks, so null
 * arguments and platform exceptions reach the caller unchanged. A query can be made with
 * newShortcutQuery, narrowed with the set methods and flags, then passed to getShortcuts.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.pm.LauncherApps;
import android.content.pm.LauncherApps.ShortcutQuery;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.UserHandle;
import android.os.UserManager;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class ShortcutApiCompat {
    /**
     * Does nothing and returns at once.
     */
    public static void noop() {
    }

    public static boolean isDeclaredInManifest(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isDeclaredInManifest();
    }

    /**
     * Reports whether the caller has shortcut host access, which the LauncherApps shortcut calls
     * here need.
     */
    public static boolean hasShortcutHostPermission(LauncherApps launcherApps) {
        return launcherApps.hasShortcutHostPermission();
    }

    /**
     * density is passed straight through to pick the icon resolution.
     */
    public static Drawable getShortcutIconDrawable(LauncherApps launcherApps, ShortcutInfo shortcutInfo, int density) {
        return launcherApps.getShortcutIconDrawable(shortcutInfo, density);
    }

    public static boolean isDynamic(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isDynamic();
    }

    public static boolean isDemoUser(UserManager userManager) {
        return userManager.isDemoUser();
    }

    public static void setQueryPackage(ShortcutQuery shortcutQuery, String packageName) {
        shortcutQuery.setPackage(packageName);
    }

    /**
     * Stores the given array itself in the editor info, with no copy, replacing any earlier types.
     */
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }

    public static CharSequence getLongLabel(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getLongLabel();
    }

    public static CharSequence getDisabledMessage(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getDisabledMessage();
    }

    /**
     * Returns a raw List whose elements castToShortcutInfo can type.
     */
    public static List getShortcuts(LauncherApps launcherApps, ShortcutQuery shortcutQuery, UserHandle userHandle) {
        return launcherApps.getShortcuts(shortcutQuery, userHandle);
    }

    public static String describeShortcut(ShortcutInfo shortcutInfo) {
        return shortcutInfo.toString();
    }

    public static String[] getContentMimeTypes(EditorInfo editorInfo) {
        return editorInfo.contentMimeTypes;
    }

    public static CharSequence getShortLabel(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getShortLabel();
    }

    /**
     * The platform treats these ids as the full pinned set for the package and user, replacing
     * earlier pins.
     */
    public static void pinShortcuts(LauncherApps launcherApps, String packageName, ArrayList shortcutIds, UserHandle userHandle) {
        launcherApps.pinShortcuts(packageName, shortcutIds, userHandle);
    }

    /**
     * A non-ShortcutInfo argument throws ClassCastException, while null passes through.
     */
    public static ShortcutInfo castToShortcutInfo(Object obj) {
        return (ShortcutInfo) obj;
    }

    public static void setQueryFlags(ShortcutQuery shortcutQuery, int flags) {
        shortcutQuery.setQueryFlags(flags);
    }

    /**
     * rect and bundle are forwarded as the source bounds and start options.
     */
    public static void startShortcut(LauncherApps launcherApps, String packageName, String shortcutId, Rect rect, Bundle bundle, UserHandle userHandle) {
        launcherApps.startShortcut(packageName, shortcutId, rect, bundle, userHandle);
    }

    /**
     * The platform accepts shortcut ids only when the query also names a package through
     * setQueryPackage.
     */
    public static void setShortcutIds(ShortcutQuery shortcutQuery, List list) {
        shortcutQuery.setShortcutIds(list);
    }

    public static boolean isPinned(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isPinned();
    }

    public static void setQueryActivity(ShortcutQuery shortcutQuery, ComponentName componentName) {
        shortcutQuery.setActivity(componentName);
    }

    public static UserHandle getUserHandle(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getUserHandle();
    }

    public static ComponentName getActivity(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getActivity();
    }

    public static String getPackage(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getPackage();
    }

    public static boolean isEnabled(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isEnabled();
    }

    /**
     * Always matches dynamic, pinned and manifest shortcuts, replacing any flags set earlier on the query.
     */
    public static void setDefaultQueryFlags(ShortcutQuery shortcutQuery) {
        shortcutQuery.setQueryFlags(ShortcutQuery.FLAG_MATCH_DYNAMIC | ShortcutQuery.FLAG_MATCH_PINNED | ShortcutQuery.FLAG_MATCH_MANIFEST);
    }

    /**
     * Rank gives the order of a shortcut among those of its activity.
     */
    public static int getRank(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getRank();
    }

    public static String getId(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getId();
    }

    public static ShortcutQuery newShortcutQuery() {
        return new ShortcutQuery();
    }

    public static PersistableBundle getExtras(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getExtras();
    }
}
