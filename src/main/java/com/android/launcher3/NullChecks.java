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
public final class NullChecks {
    private NullChecks() {
    }

    /** "interface_drawer": the drawer's switches and its folders, tabs, hidden-apps and locked-apps pages. */
    public static SettingsScreenData defaultRoute(Composer composer) {
        composer.startReplaceableGroup(-1733104116);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("interface_drawer",
                titles(composer, R.string.home_category_layout_subcategory_interface, R.string.section_drawer),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.section_drawer,
                                nav(R.string.drawer_custom_folders_title, "interface_drawer_folders", composer),
                                nav(R.string.drawer_custom_tabs_title, "interface_drawer_tabs", composer),
                                nav(R.string.hidden_apps_title, "hidden_apps", composer),
                                nav(R.string.locked_apps_title, "locked_apps", composer),
                                fingerprintLock(prefs, composer),
                                sw(prefs.showDrawerSearchBar, R.string.drawer_show_search_bar, 0, composer),
                                sw(prefs.showPredictions, R.string.pref_show_predictions, 0, composer),
                                sw(prefs.pagesCloseDrawerOnPause, R.string.pref_close_drawer_on_pause, 0, composer),
                                sw(prefs.pagesRememberDrawerPosition, R.string.pref_remember_drawer_position, 0, composer),
                                sw(prefs.pagesShowDrawerScrollIndicator, R.string.pref_drawer_scroll_indicator, 0, composer),
                                sw(prefs.enableDrawerProgressiveBlur, R.string.pref_drawer_blur, 0, composer),
                                sw(prefs.hiddenAppsSearch, R.string.pref_hidden_apps_search, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }
}
