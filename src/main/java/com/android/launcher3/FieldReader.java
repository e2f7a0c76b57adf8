package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import projekt.launcher.R;
import static com.android.launcher3.SettingsPages.*;
/**
 * Builds the drag layer's touch controllers for a launcher (Launcher3's
 * UiFactory.createTouchControllers): the drag of an item first, then the swipe between the home screen and its states (all apps,
 * overview), then the home-screen gestures (double tap, swipes, their two-finger forms).
 */
public final class FieldReader {
    private FieldReader() {
    }

    public static TouchEventHandler[] getValue(Launcher launcher) {
        return new TouchEventHandler[] {launcher.dragController, new StateTouchController(launcher), new GestureController(launcher)};
    }

    /** "interface_dock". */
    public static SettingsScreenData fieldRoute(Composer composer) {
        composer.startReplaceableGroup(-1733104115);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("interface_dock",
                titles(composer, R.string.home_category_layout_subcategory_interface, R.string.section_dock),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.section_dock,
                                sw(prefs.pagesEnableDock, R.string.pref_enable_dock, 0, composer),
                                sw(prefs.showDockSearchBar, R.string.dock_show_search_bar, 0, composer),
                                sw(prefs.smartspaceInDock, R.string.pref_smartspace_in_dock, 0, composer),
                                sw(prefs.pagesShowAppDrawerIcon, R.string.pref_show_app_drawer_icon, 0, composer),
                                sw(prefs.pagesEnableDockShadow, R.string.pref_dock_shadow, 0, composer),
                                sw(prefs.pagesTwoRowDock, R.string.pref_two_row_dock, 0, composer),
                                sw(prefs.enableDockProgressiveBlur, R.string.pref_dock_blur, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }
}
