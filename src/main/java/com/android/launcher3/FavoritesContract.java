package com.android.launcher3;

import android.content.ContentUris;
import android.net.Uri;

/**
 * The favorites table as LauncherProvider serves it (Launcher3's LauncherSettings.Favorites): the
 * table's content URI, and one row's by its id.
 */
public final class FavoritesContract {
    public static final String TABLE_NAME = "favorites";
    public static final Uri CONTENT_URI = Uri.parse("content://" + LauncherProvider.AUTHORITY + "/" + TABLE_NAME);

    private FavoritesContract() {
    }

    /** The URI of the row whose _id is id. */
    public static Uri getContentUri(long id) {
        return ContentUris.withAppendedId(CONTENT_URI, id);
    }
}
