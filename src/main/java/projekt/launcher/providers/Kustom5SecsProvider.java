/*
 * A content provider that supports a single action: a delete whose URI ends in "reset5secs",
 * coming from one of three allowed packages, calls KustomAutoFinishActivity.autoFinish. Query,
 * insert and update throw, getType returns null, and any other delete changes nothing.
 */
package projekt.launcher.providers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import projekt.launcher.activities.KustomAutoFinishActivity;

public class Kustom5SecsProvider extends ContentProvider {
    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final Cursor query(final Uri uri, final String[] strings, final String s, final String[] strings1, final String s1) {
        throw new UnsupportedOperationException("Unsupported");
    }

    @Override
    public final String getType(final Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(final Uri uri, final ContentValues contentValues) {
        throw new UnsupportedOperationException("Unsupported");
    }

    @Override
    public final int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        // Handle reset5secs
        final String args = uri.getLastPathSegment();
        // Only the last path segment is checked, so any URI ending in "reset5secs" triggers this
        // branch.
        if ("reset5secs".equals(args)) {
            final String pkgName = getCallingPackage();
            // getCallingPackage names the app making the call; any package outside the three
            // listed gets a SecurityException and autoFinish is not called.
            if (!"org.kustom.wallpaper".equals(pkgName) && !"org.kustom.widget".equals(pkgName) && !"org.kustom.lockscreen".equals(pkgName)) {
                throw new SecurityException("Unauthorized");
            }
            KustomAutoFinishActivity.autoFinish(getContext());
            // Reports one affected row to the caller; other URIs report zero.
            return 1;
        }
        return 0;
    }

    @Override
    public final int update(final Uri uri, final ContentValues contentValues, final String s, final String[] strings) {
        throw new UnsupportedOperationException("Unsupported");
    }
}
