package com.android.launcher3;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.model.PackageItemInfo;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Iterator;

import projekt.launcher.providers.CustomIconProvider;
import projekt.launcher.utils.DynamicIconProvider;

/**
 * The app icon cache (Launcher3's IconCache): the entries of the launchable activities in memory
 * (itemCache) and in the database app_icons.db, with the custom icons the user picked.
 * Only the members IconsHandler and IconCache use are written.
 */
public final class LauncherComponentsHolder {
    public static final String DB_NAME = "app_icons.db";
    public static final String TABLE = "icons";
    /** The token of PackageInfoLoader's queued runs on handler (Launcher3's ICON_UPDATE_TOKEN). */
    public static final Object MESSAGE_NEXT = new Object();

    public final Context context;
    public final LauncherAppsCompat launcherApps;
    public final UserManager userManager;
    /** PackageUserKey -> CacheEntry; callers synchronize on it for bulk changes. */
    public final HashMap itemCache = new HashMap();
    private SQLiteDatabase database;
    /** The icon provider that app icons are drawn through (the chosen icon pack, custom icons, clocks). */
    public final DynamicIconProvider iconCache;
    /** The density that app icons are loaded at. */
    public final int iconDpi;
    /** Where PackageInfoLoader spreads its icon updates, one activity a message. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public LauncherComponentsHolder(Context context) {
        this.context = context.getApplicationContext();
        launcherApps = LauncherAppsCompat.getInstance(this.context);
        userManager = (UserManager) this.context.getSystemService(Context.USER_SERVICE);
        iconCache = new CustomIconProvider(this.context);
        iconDpi = AppComponentProvider.getGridProfile(this.context).fillResIconDpi;
    }

    /** The given database, or (null) the holder's own one, with the icons table made. */
    private synchronized SQLiteDatabase db(SQLiteDatabase db) {
        if (db == null) {
            if (database == null) {
                database = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
            }
            db = database;
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (componentName TEXT NOT NULL, profileId INTEGER NOT NULL, "
                + "icon BLOB, iconColor INTEGER NOT NULL DEFAULT 0, title TEXT, description TEXT, iconName TEXT, iconPack TEXT, "
                + "changed INTEGER NOT NULL DEFAULT 0, enabled INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (componentName, profileId))");
        return db;
    }

    private long profileId(UserHandle user) {
        return userManager.getSerialNumberForUser(user);
    }

    /** The cached entry of the activity (with the custom icon the user picked), or null. */
    public CacheEntry getCacheEntry(LauncherActivityInfo info) {
        if (info == null) {
            return null;
        }
        synchronized (itemCache) {
            return (CacheEntry) itemCache.get(new PackageUserKey(info.getComponentName(), info.getUser()));
        }
    }

    /** Reads the stored entry of key into entry; false if there is none. */
    public boolean loadItem(SQLiteDatabase db, PackageUserKey key, CacheEntry entry, boolean lowRes) {
        Cursor c = db(db).query(TABLE, new String[]{"icon", "iconColor", "title", "description", "iconName", "iconPack", "changed", "enabled"},
                "componentName = ? AND profileId = ?",
                new String[]{key.componentName.flattenToString(), Long.toString(profileId(key.userHandle))}, null, null, null);
        try {
            if (!c.moveToFirst()) {
                return false;
            }
            byte[] blob = c.getBlob(0);
            entry.icon = blob == null ? null : BitmapFactory.decodeByteArray(blob, 0, blob.length);
            entry.iconColor = c.getInt(1);
            entry.hint = c.getString(2);
            entry.description = c.getString(3);
            entry.label = c.getString(4);
            entry.tag = c.getString(5);
            entry.changed = c.getInt(6) != 0;
            entry.enabled = c.getInt(7) != 0;
            return true;
        } finally {
            c.close();
        }
    }

    /**
     * Builds the entry of an activity of the user with serial number userSerial and stores it
     * (Launcher3's addIconToDBAndMemCache): its badged icon drawn through the icon provider, its
     * label. Without replaceExisting an entry already in memory is kept there (the database row
     * is written either way).
     */
    public void addPackage(LauncherActivityInfo app, PackageInfo info, long userSerial, boolean replaceExisting) {
        UserHandle user = userManager.getUserForSerialNumber(userSerial);
        PackageUserKey key = new PackageUserKey(app.getComponentName(), user);
        CacheEntry old;
        synchronized (itemCache) {
            old = (CacheEntry) itemCache.get(key);
        }
        CacheEntry entry = new CacheEntry();
        IconCache icons = IconCache.obtain(context);
        try {
            icons.createUserBadgedIcon(iconCache.getIcon(app, iconDpi, true), user).applyTo(entry);
        } finally {
            icons.recycle();
        }
        entry.hint = app.getLabel();
        entry.description = userManager.getBadgedLabelForUser(entry.hint, user);
        saveItem(null, entry, key);
        if (!replaceExisting && old != null) {
            synchronized (itemCache) {
                itemCache.put(key, old);
            }
        }
    }

    /** Empties the stored entries before the cache is written back. */
    public void prepareForReload(SQLiteDatabase db) {
        db(db).delete(TABLE, null, null);
    }

    /** Puts entry in the cache under key and stores it. */
    public void saveItem(SQLiteDatabase db, CacheEntry entry, PackageUserKey key) {
        synchronized (itemCache) {
            itemCache.put(key, entry);
        }
        ContentValues values = new ContentValues();
        values.put("componentName", key.componentName.flattenToString());
        values.put("profileId", profileId(key.userHandle));
        if (entry.icon != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            entry.icon.compress(Bitmap.CompressFormat.PNG, 100, out);
            values.put("icon", out.toByteArray());
        }
        values.put("iconColor", entry.iconColor);
        values.put("title", entry.hint == null ? null : entry.hint.toString());
        values.put("description", entry.description == null ? null : entry.description.toString());
        values.put("iconName", entry.label);
        values.put("iconPack", entry.tag);
        values.put("changed", entry.changed ? 1 : 0);
        values.put("enabled", entry.enabled ? 1 : 0);
        db(db).insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The icon pack named by entry.tag is gone: the entry drops the custom icon and takes the
     * component's icon from the current pack again.
     */
    public void addMissingIcon(IconsHandler handler, CacheEntry entry, PackageUserKey key) {
        entry.label = null;
        entry.tag = null;
        Drawable drawable = handler.getIconForComponent(key.componentName);
        if (drawable != null) {
            IconCache icons = IconCache.obtain(context);
            icons.createUserBadgedIcon(drawable, key.userHandle).applyTo(entry);
            icons.recycle();
        }
    }

    /** Drops the cached entries of packageName for user, so they are built again. */
    public void updatePackageUser(String packageName, UserHandle user) {
        synchronized (itemCache) {
            Iterator it = itemCache.keySet().iterator();
            while (it.hasNext()) {
                PackageUserKey key = (PackageUserKey) it.next();
                if (key.componentName.getPackageName().equals(packageName) && key.userHandle.equals(user)) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Sets the app model's state after a package's entries were dropped (EditBottomSheet.refreshPackage):
     * -1 marks it stale, as ProjektLauncher.recreate does, so the launcher loads its items again with
     * the package's new icon and label. INFERENCE: the first commit names only the call, with -1.
     */
    public void updateCache(int state) {
        LauncherHelper.getLauncherComponents().appModel.setState(state);
    }

    /**
     * The default app icon for user (Launcher3's IconCache.getDefaultIcon): the platform's
     * default activity icon, badged for user.
     */
    public BitmapInfo getDefaultIcon(UserHandle user) {
        IconCache icons = IconCache.obtain(context);
        try {
            return icons.createUserBadgedIcon(context.getPackageManager().getDefaultActivityIcon(), user);
        } finally {
            icons.recycle();
        }
    }

    /**
     * Fills info's title and icon from its activity (Launcher3's IconCache.getTitleAndIcon): the
     * cached entry when there is one (on a miss, the stored entry of an icon the user picked), else the activity's label and badged icon drawn through the
     * icon provider (the chosen icon pack's icon); an activity that
     * can't be resolved gets the default icon. useLowRes is not used: icons are kept at full size.
     * Apps and app shortcuts (a drawer folder's items, the workspace's app rows) alike; an item
     * with no component is left as it is.
     */
    public void fillIconInfo(ItemInfoWithIcon info, boolean useLowRes) {
        if (info.getTargetComponent() == null) {
            return;
        }
        PackageUserKey key = new PackageUserKey(info.getTargetComponent(), info.user);
        CacheEntry entry;
        synchronized (itemCache) {
            entry = (CacheEntry) itemCache.get(key);
        }
        CacheEntry stored = new CacheEntry();
        // A miss reads the stored entry (Launcher3's getEntryFromDB), kept only when the user picked its icon.
        if (entry == null && loadItem(null, key, stored, useLowRes) && stored.changed) {
            synchronized (itemCache) {
                itemCache.put(key, entry = stored);
            }
        }
        if (entry != null && entry.icon != null) {
            entry.applyTo(info);
            if (entry.hint != null) {
                info.title = entry.hint;
                info.contentDescription = entry.description;
            }
            return;
        }
        LauncherActivityInfo activityInfo = launcherApps.resolveActivity(info.getIntent(), info.user);
        if (activityInfo == null) {
            getDefaultIcon(info.user).applyTo(info);
            return;
        }
        IconCache icons = IconCache.obtain(context);
        try {
            icons.createUserBadgedIcon(iconCache.getIcon(activityInfo, iconDpi, true), info.user).applyTo(info);
        } finally {
            icons.recycle();
        }
        info.title = activityInfo.getLabel();
        info.contentDescription = userManager.getBadgedLabelForUser(info.title, info.user);
    }

    /**
     * Fills info's title and icon from its package's application (Launcher3's
     * IconCache.getTitleAndIconForApp); a package that isn't installed gets the default icon.
     */
    public void fillPackageInfo(PackageItemInfo info, boolean useLowRes) {
        UserHandle user = info.user != null ? info.user : Process.myUserHandle();
        ApplicationInfo appInfo = launcherApps.getApplicationInfo(info.packageName, 0, user);
        if (appInfo == null) {
            getDefaultIcon(user).applyTo(info);
            return;
        }
        PackageManager pm = context.getPackageManager();
        IconCache icons = IconCache.obtain(context);
        try {
            icons.createUserBadgedIcon(appInfo.loadIcon(pm), user).applyTo(info);
        } finally {
            icons.recycle();
        }
        info.title = appInfo.loadLabel(pm);
        info.contentDescription = userManager.getBadgedLabelForUser(info.title, user);
    }

    /**
     * Keeps a folder's or a shortcut's new custom icon (IconsHandler, after the user picks one):
     * the item takes the bitmap (ShortcutInfo.iconBitmap, FolderInfo.folderIcon), and the model
     * writer stores it in the item's favorites row.
     */
    public void updateIcon(ItemInfo item, Bitmap icon) {
        if (item instanceof ShortcutInfo) {
            ((ShortcutInfo) item).iconBitmap = icon;
        } else if (item instanceof FolderInfo) {
            ((FolderInfo) item).folderIcon = icon;
        }
        new ModelWriter(context).updateItemInDatabase(item);
    }
}
