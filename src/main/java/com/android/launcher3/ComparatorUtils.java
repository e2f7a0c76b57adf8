package com.android.launcher3;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import projekt.launcher.R;
import static com.android.launcher3.SettingsPages.*;

/**
 * The abstract base of StorePackageProvider (the first commit's `extends ComparatorUtils` with an
 * `@Override` of getStorePackage): only the member its subclass overrides, a package name. R8 merged
 * this base with unrelated static helpers under the one name; of those, only the two the scrim's
 * blur calls (CustomScrimView.refreshScrim) are written here.
 */
public abstract class ComparatorUtils {
    public abstract String getStorePackage();

    /**
     * Whether the wallpaper blur behind the dock and the drawer is held back ("the launcher state
     * locked", as the first commit's CustomScrimView says). INFERENCE: no
     * file shows which lock the first commit checks; blur is held back while battery saver is on.
     */
    public static boolean isStateLocked(Context context) {
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        return powerManager != null && powerManager.isPowerSaveMode();
    }

    /** The home-screen wallpaper as a bitmap, or null where it cannot be read. */
    public static Bitmap getWallpaperBitmap(Context context) {
        Drawable drawable;
        try {
            drawable = WallpaperManager.getInstance(context).getDrawable();
        } catch (RuntimeException e) {
            return null;
        }
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** "interface_drawer_folders": how the drawer shows its folders, and the folders page. */
    public static SettingsScreenData composerKey(Composer composer) {
        composer.startReplaceableGroup(-1733104125);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("interface_drawer_folders",
                titles(composer, R.string.home_category_layout_subcategory_interface, R.string.section_drawer,
                        R.string.drawer_custom_folders_title),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.drawer_custom_folders_title,
                                nav(R.string.drawer_custom_folders_title, "custom_folders", composer),
                                sw(prefs.showFoldersFirst, R.string.pref_show_folders_first, 0, composer),
                                sw(prefs.showAppsInFoldersInAppList, R.string.pref_show_apps_in_folders, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }
}
