package com.android.launcher3;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Writes the home screen's page order to LauncherProvider's workspaceScreens table (the order
 * LoaderTask reads back by screenRank). Launcher3's LauncherModel.updateWorkspaceScreenOrder: the
 * table is rewritten as a whole, each page id with its place as its rank; the extra empty page that
 * shows only during a drag is not stored.
 */
public final class ScreenOrderStore {
    public static final Uri CONTENT_URI = Uri.parse("content://" + LauncherProvider.AUTHORITY + "/workspaceScreens");

    private ScreenOrderStore() {
    }

    public static void saveScreenOrder(Context context, ArrayList<Long> screenOrder) {
        ContentResolver resolver = context.getContentResolver();
        resolver.delete(CONTENT_URI, null, null);
        int rank = 0;
        for (Long screenId : screenOrder) {
            if (screenId == Workspace.EXTRA_EMPTY_SCREEN_ID) {
                continue;
            }
            ContentValues values = new ContentValues();
            values.put("_id", screenId);
            values.put("screenRank", rank++);
            resolver.insert(CONTENT_URI, values);
        }
    }
}
