package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import projekt.launcher.R;
import static com.android.launcher3.SettingsPages.*;

/**
 * The settings page that the first commit's route line calls under this name (NavRouteContent /
 * SettingsScreenLambda), written here (no first-commit file shows its body). The first
 * commit's other calls under this name are to other members (the name is an R8 bag), none built here.
 */
public final class ResultRoutes {
    private ResultRoutes() {
    }

    /** "interface_desktop". */
    public static SettingsScreenData resultRoute(Composer composer) {
        composer.startReplaceableGroup(-1733104114);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("interface_desktop",
                titles(composer, R.string.home_category_layout_subcategory_interface, R.string.section_desktop),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.section_desktop,
                                sw(prefs.pagesLockDesktop, R.string.pages_lock_desktop_title, 0, composer),
                                sw(prefs.showWorkspaceSearchBar, R.string.workspace_show_search_bar_title, 0, composer),
                                sw(prefs.smartspaceEnabled, R.string.smartspace_preferences, 0, composer),
                                sw(prefs.keyScrollWallpaper, R.string.pref_scroll_wallpaper, 0, composer),
                                sw(prefs.wallpaperZoom, R.string.pref_wallpaper_zoom, 0, composer),
                                sw(prefs.wallpaperDimmerToggle, R.string.pref_wallpaper_dimmer, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }
}
