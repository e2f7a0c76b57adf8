package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import projekt.launcher.R;
import static com.android.launcher3.SettingsPages.*;

/**
 * The settings pages that the first commit's route lines call under this name (NavRouteContent /
 * SettingsScreenLambda), written here (no first-commit file shows its body). The first
 * commit's other calls under this name are to other members (the name is an R8 bag), none built here.
 */
public final class HomeRoutes {
    private HomeRoutes() {
    }

    /** "test": the debugging test flag, drawn as a page. */
    public static void homeRoute(ContextCaptureKey navController, Composer composer, int changed) {
        composer.startReplaceableGroup(-1733104124);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("test", titles(composer, R.string.pref_debugging, R.string.pref_test_page),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.pref_test_page,
                                sw(prefs.testFlag, R.string.pref_test_flag, 0, composer))}));
        SettingsScreens.composeDestination(page, null, navController, null, composer, 0, 10);
        composer.endReplaceableGroup();
    }

    /** "colors": the theme's switches and the theme colour page. */
    public static SettingsScreenData launcherRoute(Composer composer) {
        composer.startReplaceableGroup(-1733104111);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("colors", titles(composer, R.string.home_category_theme_subcategory_colors),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.dark_mode,
                                darkMode(prefs, composer),
                                sw(prefs.blackoutDarkMode, R.string.blackout_mode_title, R.string.blackout_mode_summary, composer),
                                sw(prefs.transparentBackground, R.string.transparent_bg, 0, composer)),
                        group(composer, R.string.theme_seed,
                                nav(R.string.theme_seed, "colors_theme", composer),
                                sw(prefs.enableCustomGradientGlow, R.string.pref_custom_gradient_glow, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }
}
