package com.android.launcher3;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

/**
 * The launcher's home-screen store: the favourites database (DatabaseHelper), served as the
 * content provider of AUTHORITY (content://AUTHORITY/favorites, /favorites/ID for one row; the same
 * for workspaceScreens), through which ModelWriter's tasks write the items' rows. Work on the
 * database that must not overlap other such work synchronizes on this provider (the settings'
 * "import from another launcher" row, SwitchedTask kind 4).
 */
public final class LauncherProvider extends ContentProvider {
    public static final String AUTHORITY = "projekt.launcher.settings";

    public DatabaseHelper dbHelper;

    /** The provider the system makes from the manifest; onCreate opens its database. */
    public LauncherProvider() {
    }

    /** A provider used directly (AppComponentProvider), not through a content resolver. */
    public LauncherProvider(Context context) {
        this.dbHelper = new DatabaseHelper(context);
    }

    @Override
    public boolean onCreate() {
        dbHelper = new DatabaseHelper(getContext());
        return true;
    }

    /** The table the uri names: its first path segment, one of DatabaseHelper's two tables. */
    private static String table(Uri uri) {
        List<String> segments = uri.getPathSegments();
        String table = segments.isEmpty() ? null : segments.get(0);
        if (!FavoritesContract.TABLE_NAME.equals(table) && !"workspaceScreens".equals(table)) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return table;
    }

    /** The row a uri names by its id (its second path segment), or the caller's selection for a table uri. */
    private static String selection(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 2) {
            return selection;
        }
        if (selection != null && !selection.isEmpty()) {
            throw new UnsupportedOperationException("WHERE clause not supported: " + uri);
        }
        return "_id = ?";
    }

    private static String[] selectionArgs(Uri uri, String[] selectionArgs) {
        return uri.getPathSegments().size() < 2 ? selectionArgs : new String[]{uri.getPathSegments().get(1)};
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return dbHelper.getReadableDatabase().query(table(uri), projection, selection(uri, selection),
                selectionArgs(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        String table = table(uri);
        return (uri.getPathSegments().size() < 2 ? "vnd.android.cursor.dir/" : "vnd.android.cursor.item/") + table;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = dbHelper.getWritableDatabase().insert(table(uri), null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return dbHelper.getWritableDatabase().update(table(uri), values, selection(uri, selection),
                selectionArgs(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return dbHelper.getWritableDatabase().delete(table(uri), selection(uri, selection),
                selectionArgs(uri, selectionArgs));
    }
}
