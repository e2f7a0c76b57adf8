package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import projekt.launcher.R;
import static com.android.launcher3.SettingsPages.*;

/**
 * The settings page that the first commit's route line calls under this name (NavRouteContent /
 * SettingsScreenLambda), session-written as SettingsPages.iconographyDockPage and moved here verbatim. The first
 * commit's other calls under this name are to other members (the name is an R8 bag), none built here.
 */
public final class DelayUtils {
    private DelayUtils() {
    }

    /** "iconography_dock". */
    public static SettingsScreenData delayRoute(Composer composer) {
        composer.startReplaceableGroup(-1733104118);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("iconography_dock",
                titles(composer, R.string.home_category_theme_subcategory_iconography, R.string.section_dock),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.section_dock,
                                sw(prefs.enableDockIconText, R.string.pref_icon_labels, 0, composer),
                                sw(prefs.enableIconTextShadowDock, R.string.pref_icon_label_shadow, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }
}
