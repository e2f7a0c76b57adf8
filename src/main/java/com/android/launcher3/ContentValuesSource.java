package com.android.launcher3;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.UserManager;

import java.io.ByteArrayOutputStream;

/**
 * The values of one item's favorites row, read from the item when the write runs (Launcher3's
 * ContentWriter with the item's onAddToDatabase): its place and span, title, intent, options, user,
 * a widget's id and provider, and icon, under the columns DatabaseHelper makes.
 */
public final class ContentValuesSource {
    public final ItemInfo item;

    public ContentValuesSource(ItemInfo item) {
        this.item = item;
    }

    /** The row's values; the icon column is written only when the item has an icon bitmap. */
    public ContentValues getValues(Context context) {
        ContentValues values = new ContentValues();
        values.put("itemType", item.itemType);
        values.put("container", item.container);
        values.put("screen", item.screenId);
        values.put("cellX", item.cellX);
        values.put("cellY", item.cellY);
        values.put("spanX", item.spanX);
        values.put("spanY", item.spanY);
        values.put("rank", item.rank);
        values.put("title", item.title == null ? null : item.title.toString());
        Intent intent = item.getIntent();
        values.put("intent", intent == null ? null : intent.toUri(0));
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        values.put("profileId", userManager.getSerialNumberForUser(item.user));
        if (item instanceof ShortcutInfo) {
            values.put("titleAlias", ((ShortcutInfo) item).titleAlias);
        }
        if (item instanceof LauncherAppWidgetInfo) {
            LauncherAppWidgetInfo widget = (LauncherAppWidgetInfo) item;
            values.put("appWidgetId", widget.appWidgetId);
            values.put("appWidgetProvider", widget.providerName == null ? null : widget.providerName.flattenToString());
        }
        Bitmap icon = null;
        if (item instanceof FolderInfo) {
            values.put("options", ((FolderInfo) item).options);
            icon = ((FolderInfo) item).folderIcon;
        } else if (item instanceof ItemInfoWithIcon) {
            icon = ((ItemInfoWithIcon) item).iconBitmap;
        }
        if (icon != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.PNG, 100, out);
            values.put("icon", out.toByteArray());
        }
        return values;
    }
}
