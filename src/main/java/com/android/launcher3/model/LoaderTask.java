package com.android.launcher3.model;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.util.LongSparseArray;

import com.android.launcher3.DatabaseHelper;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.LauncherComponentsHolder;
import com.android.launcher3.ShortcutInfo;

import java.net.URISyntaxException;
import java.util.ArrayList;

/**
 * Loads the home screen from the favourites database (Launcher3's LoaderTask.loadWorkspace): the
 * pages in their order (table workspaceScreens by screenRank) and the items of the workspace and
 * the dock, each folder with its items (the rows whose container is the folder's id), and the
 * widgets (their widget id and provider; the launcher checks them as it binds them).
 */
public final class LoaderTask {
    private static final String TAG = "LoaderTask";

    /** The page ids in page order. */
    public final ArrayList<Long> workspaceScreens = new ArrayList<>();
    /** The shortcuts, folders and widgets that sit on a page or in the dock. */
    public final ArrayList<ItemInfo> workspaceItems = new ArrayList<>();
    private final DatabaseHelper dbHelper;
    private final LauncherComponentsHolder iconCache;

    public LoaderTask(DatabaseHelper dbHelper, LauncherComponentsHolder iconCache) {
        this.dbHelper = dbHelper;
        this.iconCache = iconCache;
    }

    public void loadWorkspace() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try (Cursor c = db.rawQuery("SELECT _id FROM workspaceScreens ORDER BY screenRank", null)) {
            while (c.moveToNext()) {
                workspaceScreens.add(c.getLong(0));
            }
        }
        LongSparseArray<FolderInfo> folders = new LongSparseArray<>();
        ArrayList<ShortcutInfo> shortcuts = new ArrayList<>();
        ArrayList<ItemInfo> widgets = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT _id, title, intent, container, screen, cellX, cellY, spanX, "
                + "spanY, itemType, icon, rank, options, appWidgetId, appWidgetProvider, titleAlias FROM favorites", null)) {
            while (c.moveToNext()) {
                int itemType = c.getInt(9);
                ItemInfo item;
                if (itemType == ItemInfo.ITEM_TYPE_FOLDER) {
                    FolderInfo folder = new FolderInfo();
                    folder.options = c.getInt(12);
                    folders.put(c.getLong(0), folder);
                    item = folder;
                } else if (itemType == ItemInfo.ITEM_TYPE_APPLICATION
                        || itemType == ItemInfo.ITEM_TYPE_SHORTCUT
                        || itemType == ItemInfo.ITEM_TYPE_DEEP_SHORTCUT) {
                    ShortcutInfo shortcut = new ShortcutInfo();
                    try {
                        shortcut.intent = Intent.parseUri(c.getString(2), 0);
                    } catch (URISyntaxException | NullPointerException e) {
                        Log.e(TAG, "Skipping item " + c.getLong(0) + ": bad intent", e);
                        continue;
                    }
                    shortcuts.add(shortcut);
                    item = shortcut;
                } else if (itemType == ItemInfo.ITEM_TYPE_APPWIDGET) {
                    ComponentName provider = c.isNull(14) ? null : ComponentName.unflattenFromString(c.getString(14));
                    if (provider == null) {
                        Log.e(TAG, "Skipping widget " + c.getLong(0) + ": no provider");
                        continue;
                    }
                    item = new LauncherAppWidgetInfo(c.getInt(13), provider);
                    widgets.add(item);
                } else {
                    continue;
                }
                item.id = c.getLong(0);
                item.title = c.getString(1);
                item.container = c.getLong(3);
                item.screenId = c.getLong(4);
                item.cellX = c.getInt(5);
                item.cellY = c.getInt(6);
                item.spanX = c.getInt(7);
                item.spanY = c.getInt(8);
                item.itemType = itemType;
                item.rank = c.getInt(11);
                if (item instanceof ShortcutInfo) {
                    loadIcon((ShortcutInfo) item, c.isNull(10) ? null : c.getBlob(10));
                    // a label the user gave the item stands over the one the icon cache filled in
                    String alias = c.getString(15);
                    ((ShortcutInfo) item).titleAlias = alias;
                    if (alias != null) {
                        item.title = alias;
                    }
                }
            }
        }
        for (int i = 0; i < folders.size(); i++) {
            addToWorkspace(folders.valueAt(i));
        }
        for (ItemInfo widget : widgets) {
            addToWorkspace(widget);
        }
        for (ShortcutInfo shortcut : shortcuts) {
            FolderInfo folder = folders.get(shortcut.container);
            if (folder != null) {
                folder.contents.add(shortcut);
            } else {
                addToWorkspace(shortcut);
            }
        }
    }

    private void addToWorkspace(ItemInfo item) {
        if (item.isOnWorkspaceOrHotseat()) {
            workspaceItems.add(item);
        } else {
            Log.e(TAG, "Skipping item " + item.id + ": its container " + item.container + " is missing");
        }
    }

    /**
     * An app takes its title and icon from the icon cache; a shortcut keeps its title and takes the
     * icon stored with it, or the default icon.
     */
    private void loadIcon(ShortcutInfo info, byte[] icon) {
        if (info.itemType == ItemInfo.ITEM_TYPE_APPLICATION && info.getTargetComponent() != null) {
            iconCache.fillIconInfo(info, false);
            return;
        }
        if (icon != null) {
            info.iconBitmap = BitmapFactory.decodeByteArray(icon, 0, icon.length);
        }
        if (info.iconBitmap == null) {
            iconCache.getDefaultIcon(info.user).applyTo(info);
        }
    }
}
