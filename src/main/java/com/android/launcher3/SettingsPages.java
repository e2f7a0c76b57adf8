package com.android.launcher3;

import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.biometric.BiometricManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import projekt.launcher.R;

/**
 * The settings pages that are lists of rows (NavRouteContent's destinations): each is its
 * breadcrumb titles (the category, then the section) and groups of switch rows over the
 * LauncherPreferences2 settings and navigation rows to the pages below it.
 */
public final class SettingsPages {
    private SettingsPages() {
    }

    /** "colors": the theme's switches and the theme colour page. */
    public static SettingsScreenData colorsPage(Composer composer) {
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

    /** "grid": the layout switches that size the pages. */
    public static SettingsScreenData gridPage(Composer composer) {
        composer.startReplaceableGroup(-1733104112);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("grid", titles(composer, R.string.home_category_layout_subcategory_grid),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.home_category_layout_subcategory_grid,
                                sw(prefs.pagePadding, R.string.pref_page_padding, 0, composer),
                                sw(prefs.fullWidthWidgets, R.string.pref_full_width_widgets, 0, composer),
                                sw(prefs.enforceWidgetRoundedCorners, R.string.pref_widget_rounded_corners, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }

    /** "interface": the three sections, the drawer's folders and tabs, and the overview buttons. */
    public static SettingsScreenData interfacePage(Composer composer) {
        composer.startReplaceableGroup(-1733104113);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("interface", titles(composer, R.string.home_category_layout_subcategory_interface),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.home_category_layout_subcategory_interface,
                                nav(R.string.section_desktop, "interface_desktop", composer),
                                nav(R.string.section_dock, "interface_dock", composer),
                                nav(R.string.section_drawer, "interface_drawer", composer),
                                nav(R.string.pages_overview_customization, "desktop_overview", composer)),
                        group(composer, R.string.pref_general,
                                sw(prefs.allowRotation, R.string.pref_allow_rotation, 0, composer),
                                sw(prefs.addIconToHome, R.string.pref_add_icon_to_home, 0, composer),
                                sw(prefs.folderShowName, R.string.pref_folder_show_name, 0, composer),
                                sw(prefs.forceEnglishLocale, R.string.pref_force_english, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }

    /** "interface_desktop". */
    public static SettingsScreenData interfaceDesktopPage(Composer composer) {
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

    /** "interface_dock". */
    public static SettingsScreenData interfaceDockPage(Composer composer) {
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

    /** "interface_drawer": the drawer's switches and its folders, tabs, hidden-apps and locked-apps pages. */
    public static SettingsScreenData interfaceDrawerPage(Composer composer) {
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

    /** "iconography_desktop": the desktop icons' labels. */
    public static SettingsScreenData iconographyDesktopPage(Composer composer) {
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

    /** "iconography_dock". */
    public static SettingsScreenData iconographyDockPage(Composer composer) {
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

    /** "iconography_drawer". */
    public static SettingsScreenData iconographyDrawerPage(Composer composer) {
        composer.startReplaceableGroup(-1733104119);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("iconography_drawer",
                titles(composer, R.string.home_category_theme_subcategory_iconography, R.string.section_drawer),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.section_drawer,
                                sw(prefs.enableAppDrawerLabel, R.string.pref_icon_labels, 0, composer),
                                sw(prefs.enableIconMultipleLines, R.string.pref_icon_label_lines, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }

    /** "iconography_folder". */
    public static SettingsScreenData iconographyFolderPage(Composer composer) {
        composer.startReplaceableGroup(-1733104120);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("iconography_folder",
                titles(composer, R.string.home_category_theme_subcategory_iconography, R.string.settings_folder_title),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.settings_folder_title,
                                sw(prefs.enableFolderIconText, R.string.pref_icon_labels, 0, composer),
                                sw(prefs.enableIconMultipleLinesFolder, R.string.pref_icon_label_lines, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }

    /** "integrations": the Google feed page and the Sesame search. */
    public static SettingsScreenData integrationsPage(Composer composer) {
        composer.startReplaceableGroup(-1733104121);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("integrations", titles(composer, R.string.home_category_more_subcategory_integrations),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.gesture_action_google_page,
                                sw(prefs.enableMinusOne, R.string.pref_enable_minus_one, 0, composer)),
                        group(composer, R.string.pref_sesame,
                                sw(prefs.enableSesameSearch, R.string.pref_sesame_search, 0, composer),
                                sw(prefs.enableSesameWorkspaceSearch, R.string.pref_sesame_workspace_search, 0, composer),
                                sw(prefs.enableSesameLongpress, R.string.pref_sesame_longpress, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }

    /**
     * "backup_restore": opens the backup page, and picks a file whose uri BackupRestoreCallback
     * (kind 1) opens on the restore page when it is a ".backup" archive.
     */
    public static SettingsScreenData backupRestorePage(ContextCaptureKey navController, Composer composer, int changed) {
        composer.startReplaceableGroup(-1733104122);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Any type: a ".backup" archive has no MIME type of its own, the callback checks the name.
        final ManagedActivityResultLauncher picker = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.GetContent(), (Function1) new BackupRestoreCallback(context, navController, 1), composer, 0);
        SettingsScreenData page = new SettingsScreenData("backup_restore", titles(composer, R.string.home_category_more_subcategory_backup_restore),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.backup_settings,
                                nav(R.string.backup_settings, "backup", composer)),
                        group(composer, R.string.backup_restore_title,
                                action(R.string.backup_restore_title, () -> {
                                    picker.launch("*/*");
                                    return Unit.INSTANCE;
                                }, composer))}));
        composer.endReplaceableGroup();
        return page;
    }

    /** "debugging": the licence app page and the test page. */
    public static SettingsScreenData debuggingPage(Composer composer) {
        composer.startReplaceableGroup(-1733104123);
        SettingsScreenData page = new SettingsScreenData("debugging", titles(composer, R.string.pref_debugging),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.pref_debugging,
                                nav(R.string.pref_lapp_debug, "lapp_debug", composer),
                                nav(R.string.pref_test_page, "test", composer))}));
        composer.endReplaceableGroup();
        return page;
    }

    /** "test": the debugging test flag, drawn as a page. */
    public static void testRoute(ContextCaptureKey navController, Composer composer, int changed) {
        composer.startReplaceableGroup(-1733104124);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("test", titles(composer, R.string.pref_debugging, R.string.pref_test_page),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.pref_test_page,
                                sw(prefs.testFlag, R.string.pref_test_flag, 0, composer))}));
        SettingsScreens.composeDestination(page, null, navController, null, composer, 0, 10);
        composer.endReplaceableGroup();
    }

    /** "interface_drawer_folders": how the drawer shows its folders, and the folders page. */
    public static SettingsScreenData drawerFoldersPage(Composer composer) {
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

    /** "widgets_qsb": the search bar's switches. */
    public static SettingsScreenData qsbPage(Composer composer) {
        composer.startReplaceableGroup(-1733104126);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("widgets_qsb",
                titles(composer, R.string.home_category_layout_subcategory_widgets, R.string.widget_category_google_search),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.widget_category_google_search,
                                sw(prefs.qsbNewStyle, R.string.pref_qsb_new_style, 0, composer),
                                sw(prefs.showSearchBarMic, R.string.pref_qsb_mic, 0, composer),
                                sw(prefs.showSearchBarColoredG, R.string.pref_qsb_colored_g, 0, composer),
                                sw(prefs.showSearchBarOriginalG, R.string.pref_qsb_original_g, 0, composer),
                                sw(prefs.useFallbackSearch, R.string.pref_qsb_fallback_search, 0, composer),
                                sw(prefs.autoShowAllAppsSearch, R.string.pref_auto_show_search, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }

    private static LauncherPreferences2 prefs(Composer composer) {
        return (LauncherPreferences2) composer.consume(CompositionLocals.surfaceBorder);
    }

    private static List titles(Composer composer, int... ids) {
        List titles = new ArrayList();
        for (int id : ids) {
            titles.add(StringResources_androidKt.stringResource(id, composer, 0));
        }
        return titles;
    }

    private static ItemGroupInfo group(Composer composer, int titleId, BasePreferenceItem... items) {
        return new ItemGroupInfo(StringResources_androidKt.stringResource(titleId, composer, 0), Arrays.asList(items));
    }

    /** A switch row over a boolean setting; summaryId 0 for none. */
    private static SwitchItem sw(Preference pref, int titleId, int summaryId, Composer composer) {
        String summary = summaryId == 0 ? null : StringResources_androidKt.stringResource(summaryId, composer, 0);
        return new SwitchItem(pref, StringResources_androidKt.stringResource(titleId, composer, 0), summary, false, false, false, null, 240);
    }

    /** ThemeSettingsItem's kind 0: the dark mode list, "Follow system" only where ThemeFlags allows it. */
    private static ListPreferenceItem darkMode(LauncherPreferences2 prefs, Composer composer) {
        Map options = MapsKt.mutableMapOf(
                new Pair("follow_system", new BasicLabel(StringResources_androidKt.stringResource(R.string.follow_system, composer, 0))),
                new Pair("dark", new BasicLabel(StringResources_androidKt.stringResource(R.string.icon_badging_desc_on, composer, 0))),
                new Pair("light", new BasicLabel(StringResources_androidKt.stringResource(R.string.icon_badging_desc_off, composer, 0))));
        if (!ThemeFlags.followSystemDark) {
            options.remove("follow_system");
        }
        return new ListPreferenceItem(prefs.darkMode, StringResources_androidKt.stringResource(R.string.dark_mode, composer, 0),
                "%s", false, false, false, null, options, 248);
    }

    /**
     * The biometric lock ("fingerprint_lock", which AppLockChecker reads): its change goes through the first
     * commit's BiometricResultHandler over the device's biometric status. Turning it off asks for the user's
     * biometrics; turning it on sets the request that PreferenceActions' kind 8 answers with the prompt.
     */
    private static SwitchItem fingerprintLock(LauncherPreferences2 prefs, Composer composer) {
        FragmentActivity activity = (FragmentActivity) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceableGroup(-1733104127);
        Object request = composer.rememberedValue();
        if (request == Composer.Companion.getEmpty()) {
            request = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(request);
        }
        MutableState requested = (MutableState) request;
        if (Boolean.TRUE.equals(requested.getValue())) {
            EffectsKt.SideEffect(new PreferenceActions(activity, prefs.fingerprintLock, requested, 8), composer, 0);
        }
        composer.endReplaceableGroup();
        int status = BiometricManager.from(activity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
        return new SwitchItem(prefs.fingerprintLock, StringResources_androidKt.stringResource(R.string.pref_biometrics, composer, 0),
                null, false, false, false, new BiometricResultHandler(status, activity, activity, requested, prefs.fingerprintLock), 116);
    }

    private static NavigationPreference nav(int titleId, String route, Composer composer) {
        return new NavigationPreference(StringResources_androidKt.stringResource(titleId, composer, 0), null, null,
                false, false, route, 62);
    }

    /** A row whose click runs onClick (defaults, mask 126: summary, icon, enabled, visible). */
    private static WeatherItem action(int titleId, Function0<Unit> onClick, Composer composer) {
        return new WeatherItem(StringResources_androidKt.stringResource(titleId, composer, 0), null, null, false, false, onClick, 126);
    }
}
