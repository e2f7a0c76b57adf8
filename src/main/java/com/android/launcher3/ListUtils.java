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
public final class ListUtils {
    private ListUtils() {
    }

    /** "iconography_desktop": the desktop icons' labels. */
    public static SettingsScreenData listRoute(Composer composer) {
        composer.startReplaceableGroup(-1733104117);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("iconography_desktop",
                titles(composer, R.string.home_category_theme_subcategory_iconography, R.string.section_desktop),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.section_desktop,
                                sw(prefs.enableWorkspaceIconText, R.string.pref_icon_labels, 0, composer),
                                sw(prefs.enableIconTextShadow, R.string.pref_icon_label_shadow, 0, composer),
                                sw(prefs.enableIconMultipleLinesWorkspace, R.string.pref_icon_label_lines, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }
}
