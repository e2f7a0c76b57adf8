package projekt.launcher.providers.google.search;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.android.launcher3.AppComponentProvider;
import com.android.launcher3.AppInfo;
import com.android.launcher3.AppRepository;
import com.android.launcher3.BitmapPipeDataWriter;
import com.android.launcher3.IconLoadTask;
import com.android.launcher3.ModelWriter;
import com.android.launcher3.PackageUserKey;
import com.android.launcher3.compat.UserManagerCompat;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * Lists the launcher's apps to a search app (Launcher3's AppSearchProvider): a query returns the
 * apps whose title has a word that starts with the query, each row with its title, the URI of its
 * icon (served as a PNG by openFile) and the URI that AppLaunchActivity and LongClickReceiver take
 * (content://AUTHORITY/launch?component=...&user=...).
 */
public class AppSearchProvider extends ContentProvider {
    public static final String AUTHORITY = "projekt.launcher.appssearch";
    private static final String[] COLUMNS = {"_id", SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_ICON_1, SearchManager.SUGGEST_COLUMN_INTENT_DATA};

    /** The launcher's app-wide components (their icon cache), fetched on first use. */
    public AppComponentProvider componentProvider;

    /** The app and user that a result URI names; throws when it names none. */
    public static PackageUserKey uriToComponentKey(Context context, Uri uri) {
        String component = uri.getQueryParameter("component");
        String user = uri.getQueryParameter("user");
        ComponentName componentName = component == null ? null : ComponentName.unflattenFromString(component);
        if (componentName == null || user == null) {
            throw new IllegalArgumentException("No component in " + uri);
        }
        return new PackageUserKey(componentName,
                UserManagerCompat.getInstance(context).getUserForSerialNumber(Long.parseLong(user)));
    }

    /** The app and user that a launch URI names; throws when it names none. */
    public static PackageUserKey parseUri(Context context, Uri uri) {
        return uriToComponentKey(context, uri);
    }

    /** The URI of the app under path ("launch" or "icon"). */
    public static Uri buildUri(Context context, AppInfo app, String path) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(path)
                .appendQueryParameter("component", app.componentName.flattenToShortString())
                .appendQueryParameter("user", Long.toString(
                        UserManagerCompat.getInstance(context).getSerialNumberForUser(app.user)))
                .build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The apps that match the query (the selection argument, or the URI's last path segment). */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String query = selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0] : uri.getLastPathSegment();
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        if (query == null || query.trim().isEmpty()) {
            return cursor;
        }
        if (componentProvider == null) {
            componentProvider = AppComponentProvider.getInstance(getContext());
        }
        AppRepository apps = new AppRepository();
        apps.loadApps(getContext());
        ArrayList<AppInfo> matches = new ArrayList<>();
        for (AppInfo app : apps.appsById.values()) {
            if (app.title != null && matches(app.title.toString(), query.trim())) {
                matches.add(app);
            }
        }
        Collections.sort(matches, Comparator.comparing(app -> app.title.toString(), String.CASE_INSENSITIVE_ORDER));
        int id = 0;
        for (AppInfo app : matches) {
            cursor.addRow(new Object[]{id++, app.title.toString(), buildUri(getContext(), app, "icon").toString(),
                    buildUri(getContext(), app, "launch").toString()});
        }
        return cursor;
    }

    /** Whether a word of the title starts with the query, case ignored. */
    private static boolean matches(String title, String query) {
        String text = title.toLowerCase(Locale.getDefault());
        String prefix = query.toLowerCase(Locale.getDefault());
        for (int i = text.indexOf(prefix); i >= 0; i = text.indexOf(prefix, i + 1)) {
            if (i == 0 || !Character.isLetterOrDigit(text.charAt(i - 1))) {
                return true;
            }
        }
        return false;
    }

    /** The app's icon, as a PNG written to a pipe while it loads. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (!"icon".equals(uri.getLastPathSegment())) {
            throw new FileNotFoundException("Not an icon: " + uri);
        }
        PackageUserKey key = uriToComponentKey(getContext(), uri);
        return openPipeHelper(uri, "image/png", null,
                ModelWriter.MODEL_EXECUTOR.submit(new IconLoadTask(this, key, 1)), new BitmapPipeDataWriter());
    }

    @Override
    public String getType(Uri uri) {
        return "icon".equals(uri.getLastPathSegment()) ? "image/png" : SearchManager.SUGGEST_MIME_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
