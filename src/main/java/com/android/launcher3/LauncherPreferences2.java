/*
 * Builds typed preference handles over one SharedPreferences file, "projekt.launcher_preferences",
 * and runs a one-time migration that rewrites keys left by older builds. Every field is created by
 * the shared PreferencesHolder from a key and a default; the default is only what a read returns
 * while the key is absent. After all handles exist, the constructor reads the stored version code
 * and runs each migration step whose threshold is above it, editing the raw SharedPreferences so
 * the new handles find either converted values or no key at all. The getters hand out a few of the
 * same handle objects, and markFirstStartDone writes two startup flags through handles it makes on
 * demand.
 */
package com.android.launcher3;

import android.app.Application;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.LinkedHashSet;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import projekt.launcher.R;

/**
 * All handles are final and assigned once in the constructor, so every caller of one instance
 * shares the same MutablePreference objects and the same backing file.
 */
public final class LauncherPreferences2 {
    /**
     * Creates every handle below and owns the SharedPreferences that the migration and
     * getSharedPreferences work on.
     */
    public final PreferencesHolder holder;
    /**
     * Holds the migration level reached so far. A missing key reads as 0, so a fresh install runs
     * every step once; on an empty file those steps mostly remove keys that are not there.
     */
    public final MutablePreference versionCode;
    public final MutablePreference backupDir;
    /**
     * Along with blackoutDarkMode and transparentBackground, this key can be written by the
     * migration step for versions below 123, which splits the old single theme string into these
     * three values.
     */
    public final MutablePreference darkMode;
    public final MutablePreference blackoutDarkMode;
    public final MutablePreference transparentBackground;
    public final MutablePreference themeColorMode;
    /**
     * Also written by the step for versions below 123 when an old accent color key exists; that
     * step then forces themeColorMode to "custom".
     */
    public final MutablePreference themeColorSeed;
    public final MutablePreference themeWallpaperColorSeed;
    /**
     * This color handle and the other Integer.MAX_VALUE color handles that follow are paired with
     * an old toggle key. The step for versions below 122 deletes the color when its toggle was off
     * or missing, so reads then fall back to Integer.MAX_VALUE.
     */
    public final MutablePreference workspaceQsbColor;
    public final MutablePreference gIconQsbColor;
    public final MutablePreference drawerQsbColor;
    public final MutablePreference gIconQsbDrawerColor;
    public final MutablePreference smartspaceColor;
    public final MutablePreference folderBackgroundColor;
    public final MutablePreference dockBackgroundColor;
    public final MutablePreference dockIndicatorColor;
    public final MutablePreference customDrawerBackgroundColor;
    /**
     * Removed together with customDrawerBackgroundColor by the step for versions below 122 when
     * the old drawer background enable flag is off, so it returns to 100.
     */
    public final MutablePreference drawerOpacityLevel;
    public final MutablePreference drawerScrollIndicator;
    public final MutablePreference enableCustomGradientGlow;
    public final MutablePreference customGradientBottomGlowColor;
    public final MutablePreference customGradientTopGlowColor;
    public final MutablePreference glowOpacity;
    public final MutablePreference glowOverflow;
    public final MutablePreference notificationBadgeColor;
    public final MutablePreference iconPack;
    public final MutablePreference overrideIconShape;
    public final MutablePreference drawIconBackShape;
    public final MutablePreference drawIconShapeColorMode;
    public final MutablePreference drawIconShapeColor;
    public final MutablePreference themedIcons;
    public final MutablePreference iconBadgingStyle;
    public final MutablePreference iconBadgingPlacement;
    /**
     * The step for versions below 118 deletes this key unless the old custom dot size flag was
     * true, so older users without that flag read the default of 100.
     */
    public final MutablePreference notificationDotSize;
    /**
     * The workspace, dock, drawer and folder label groups here are each reset as a whole by the
     * step for versions below 119 when the group's old enable flag is off.
     */
    public final MutablePreference enableWorkspaceIconText;
    public final MutablePreference customWorkspaceIconSize;
    public final MutablePreference customWorkspaceIconTextScale;
    public final MutablePreference customWorkspaceIconTextColor;
    public final MutablePreference enableIconTextShadow;
    public final MutablePreference enableIconMultipleLinesWorkspace;
    public final MutablePreference enableDockIconText;
    public final MutablePreference customDockIconSize;
    public final MutablePreference customDockIconTextScale;
    public final MutablePreference customDockIconTextColor;
    public final MutablePreference enableIconTextShadowDock;
    public final MutablePreference enableAppDrawerLabel;
    public final MutablePreference customIconSize;
    public final MutablePreference customIconTextScale;
    public final MutablePreference customIconTextColor;
    public final MutablePreference enableIconMultipleLines;
    public final MutablePreference enableFolderIconText;
    public final MutablePreference customFolderIconSize;
    public final MutablePreference customFolderIconTextScale;
    public final MutablePreference customFolderIconTextColor;
    public final MutablePreference enableIconMultipleLinesFolder;
    public final MutablePreference textStyle;
    public final MutablePreference primaryFontId;
    public final MutablePreference secondaryFontId;
    public final MutablePreference smartspaceFontId;
    public final MutablePreference hiddenDashboards;
    public final MutablePreference hiddenAppsSearch;
    public final MutablePreference fingerprintLock;
    /**
     * A new empty LinkedHashSet is passed as the default, so this handle does not share its
     * default object with calendarEventsValues.
     */
    public final MutablePreference lockedApps;
    public final MutablePreference fingerprintLockTimeout;
    public final MutablePreference hideLockedAppsOnRecents;
    public final MutablePreference folderShowName;
    public final MutablePreference addIconToHome;
    public final MutablePreference allowRotation;
    public final MutablePreference statusNavigationBars;
    public final MutablePreference pageIndicatorMode;
    public final MutablePreference pageIndicatorStyle;
    public final MutablePreference forceEnglishLocale;
    public final MutablePreference pagesLockDesktop;
    public final MutablePreference keyScrollWallpaper;
    public final MutablePreference statusBarIconColor;
    public final MutablePreference pagesDarkModeGradientSummary;
    public final MutablePreference wallpaperZoom;
    public final MutablePreference wallpaperDimmerToggle;
    public final MutablePreference wallpaperDimmerStrength;
    public final MutablePreference keyOverviewItems;
    public final MutablePreference pagePadding;
    public final MutablePreference fullWidthWidgets;
    public final MutablePreference enforceWidgetRoundedCorners;
    public final MutablePreference pagesEnableDock;
    public final MutablePreference pagesStyleDock;
    public final MutablePreference pagesShowAppDrawerIcon;
    public final MutablePreference enableDockProgressiveBlur;
    public final MutablePreference pagesDockProgressiveBlurStrength;
    public final MutablePreference dockHeight;
    public final MutablePreference pagesShowDrawerIndicator;
    public final MutablePreference pagesStyleIndicator;
    public final MutablePreference pagesEnableDockShadow;
    public final MutablePreference pagesTwoRowDock;
    public final MutablePreference hotseatPages;
    public final MutablePreference showPredictions;
    /**
     * Replaces an older string key. The step for versions below 124 converts that string to this
     * boolean when the old key exists.
     */
    public final MutablePreference appSearchPredictionDividerEnabled;
    public final MutablePreference pagesCloseDrawerOnPause;
    public final MutablePreference enableDrawerProgressiveBlur;
    public final MutablePreference pagesDrawerBlurStrength;
    public final MutablePreference pagesShowDrawerScrollIndicator;
    public final MutablePreference enableDrawerNavbarTint;
    public final MutablePreference pagesRememberDrawerPosition;
    public final MutablePreference statusBarIconDrawerColor;
    public final MutablePreference showZerothTab;
    public final MutablePreference showWorkTab;
    public final MutablePreference hideAppsMainPage;
    public final MutablePreference drawerTabs;
    public final MutablePreference showFoldersFirst;
    public final MutablePreference showAppsInFoldersInAppList;
    public final MutablePreference drawerFolders;
    public final MutablePreference desktopColumns;
    public final MutablePreference desktopRows;
    public final MutablePreference drawerColumns;
    public final MutablePreference drawerRows;
    public final MutablePreference hotseatColumns;
    public final MutablePreference drawerRowHeightScale;
    public final MutablePreference showWorkspaceSearchBar;
    public final MutablePreference showDockSearchBar;
    public final MutablePreference showDrawerSearchBar;
    public final MutablePreference smartspaceEnabled;
    public final MutablePreference smartspaceInDock;
    public final MutablePreference useFallbackSearch;
    public final MutablePreference showSearchBarMic;
    public final MutablePreference showSearchBarColoredG;
    public final MutablePreference showSearchBarOriginalG;
    public final MutablePreference qsbNewStyle;
    public final MutablePreference autoShowAllAppsSearch;
    /**
     * The step for versions below 121 can fill this key with "custom_app;" followed by the package
     * that was stored under the old calendar app key.
     */
    public final MutablePreference smartspaceCalendarClickAction;
    public final MutablePreference smartspaceShowDate;
    public final MutablePreference smartspaceShowTime;
    public final MutablePreference smartspaceShowEvents;
    public final MutablePreference calendarEventsValues;
    public final MutablePreference smartspaceShowWeather;
    public final MutablePreference weatherLocationAuto;
    public final MutablePreference weatherOwmLocation;
    public final MutablePreference temperatureUnit;
    public final MutablePreference gestureHaptic;
    public final MutablePreference lockScreenMode;
    /**
     * The step for versions below 120 passes each of these eight action keys, together with its
     * matching package key, to LauncherActionFunction.
     */
    public final MutablePreference doubleTapAction;
    public final MutablePreference swipeUpAction;
    public final MutablePreference swipeDownAction;
    public final MutablePreference homeDownAction;
    public final MutablePreference backDownAction;
    public final MutablePreference twoFingerDoubleTapAction;
    public final MutablePreference twoFingerSwipeUpAction;
    public final MutablePreference twoFingerSwipeDownAction;
    public final MutablePreference animationSpeed;
    public final MutablePreference appLaunchAnimation;
    public final MutablePreference fadeOnDesktopSwipe;
    public final MutablePreference pagesEnableBouncePhysics;
    public final MutablePreference enableMinusOne;
    public final MutablePreference minusOneTheme;
    public final MutablePreference enableSesameSearch;
    public final MutablePreference enableSesameWorkspaceSearch;
    public final MutablePreference enableSesameLongpress;
    public final MutablePreference testFlag;
    public final MutablePreference testString;
    public final MutablePreference testInt;
    public final MutablePreference testColor;

    /**
     * Creates every handle first, then migrates. Handles only read lazily through the holder, so
     * creating them before the migration edits the file does not pin old values. The version check
     * returns early once the stored level reaches 20105, so normal construction only creates
     * handles.
     */
    public LauncherPreferences2(Application application) {
        // The holder is bound to the named preferences file, so every key below, and every raw key
        // used by the migration, lives in that one file.
        this.holder = (PreferencesHolder) PreferencesHolderFactory.createDefault(application,
                "projekt.launcher_preferences", 0, 4, null);
        this.versionCode = this.holder.intPref("pref_version_code", 0);
        this.backupDir = this.holder.stringPref("backup_dir", "");
        // The default is chosen once, at construction, from ThemeFlags.followSystemDark:
        // "follow_system" when it is set, "dark" otherwise.
        this.darkMode = this.holder.stringPref("dark_mode",
                ThemeFlags.followSystemDark ? "follow_system" : "dark");
        this.blackoutDarkMode = this.holder.booleanPref("blackout_dark_mode", false);
        this.transparentBackground = this.holder.booleanPref("transparent_background", false);
        // Nested choice: "follow_system" wins when followSystemColor is set. Otherwise "wallpaper"
        // is used if wallpaperColor is set, and "custom" if neither is set.
        this.themeColorMode = this.holder.stringPref("theme_color_mode",
                ThemeFlags.followSystemColor ? "follow_system"
                : ThemeFlags.wallpaperColor ? "wallpaper" : "custom");
        // Reads the accent color resource from the application context at construction. A stored
        // seed always takes precedence over it.
        this.themeColorSeed = this.holder.intPref("theme_color_seed",
                ContextCompat.getColor(application, R.color.colorAccent));
        this.themeWallpaperColorSeed = this.holder.intPref("theme_wallpaper_color_seed", 0);
        this.workspaceQsbColor = this.holder.intPref("pref_workspace_qsb_color", Integer.MAX_VALUE);
        this.gIconQsbColor = this.holder.intPref("pref_gicon_qsb_color", Integer.MAX_VALUE);
        this.drawerQsbColor = this.holder.intPref("pref_drawer_qsb_color", Integer.MAX_VALUE);
        this.gIconQsbDrawerColor = this.holder.intPref("pref_gicon_qsb_drawer_color", Integer.MAX_VALUE);
        this.smartspaceColor = this.holder.intPref("pref_smartspace_color", Integer.MAX_VALUE);
        this.folderBackgroundColor = this.holder.intPref("pref_folder_background_color", Integer.MAX_VALUE);
        this.dockBackgroundColor = this.holder.intPref("pref_dock_background_color", Integer.MAX_VALUE);
        this.dockIndicatorColor = this.holder.intPref("pref_dock_indicator_color", Integer.MAX_VALUE);
        this.customDrawerBackgroundColor = this.holder.intPref("pref_custom_drawer_background_color",
                Integer.MAX_VALUE);
        this.drawerOpacityLevel = this.holder.intPref("pref_drawer_opacity_level", 100);
        this.drawerScrollIndicator = this.holder.intPref("pref_drawer_scroll_indicator", Integer.MAX_VALUE);
        this.enableCustomGradientGlow = this.holder.booleanPref("pref_enable_custom_gradient_glow", false);
        this.customGradientBottomGlowColor = this.holder.intPref("pref_enable_custom_gradient_bottom_glow_color", 0);
        this.customGradientTopGlowColor = this.holder.intPref("pref_enable_custom_gradient_top_glow_color", 0);
        this.glowOpacity = this.holder.intPref("pref_glow_opacity", 100);
        this.glowOverflow = this.holder.intPref("pref_glow_overflow", 0);
        this.notificationBadgeColor = this.holder.intPref("pref_notification_badge_color", Integer.MAX_VALUE);
        this.iconPack = this.holder.stringPref("pref_icon_pack", "");
        this.overrideIconShape = this.holder.stringPref("pref_override_icon_shape", "");
        this.drawIconBackShape = this.holder.booleanPref("pref_draw_icon_back_shape", false);
        this.drawIconShapeColorMode = this.holder.stringPref("pref_draw_icon_shape_color_mode", "static");
        this.drawIconShapeColor = this.holder.intPref("pref_draw_icon_shape_color_mode_color", -1);
        this.themedIcons = this.holder.booleanPref("themed_icons", false);
        this.iconBadgingStyle = this.holder.stringPref("pref_icon_badging_style", "dot");
        this.iconBadgingPlacement = this.holder.stringPref("pref_icon_badging_placement", "top_right");
        this.notificationDotSize = this.holder.intPref("pref_notification_dot_size", 100);
        this.enableWorkspaceIconText = this.holder.booleanPref("pref_enable_workspace_icon_text", true);
        this.customWorkspaceIconSize = this.holder.intPref("pref_custom_workspace_icon_size", 100);
        this.customWorkspaceIconTextScale = this.holder.intPref("pref_custom_workspace_icon_text_scale", 100);
        this.customWorkspaceIconTextColor = this.holder.intPref("pref_custom_workspace_icon_text_color", -1);
        this.enableIconTextShadow = this.holder.booleanPref("pref_enable_icon_text_shadow", true);
        this.enableIconMultipleLinesWorkspace = this.holder.booleanPref("pref_enable_icon_multiple_lines_workspace",
                false);
        this.enableDockIconText = this.holder.booleanPref("pref_enable_dock_icon_text", false);
        this.customDockIconSize = this.holder.intPref("pref_custom_dock_icon_size", 100);
        this.customDockIconTextScale = this.holder.intPref("pref_custom_dock_icon_text_scale", 100);
        this.customDockIconTextColor = this.holder.intPref("pref_custom_dock_icon_text_color", -1);
        this.enableIconTextShadowDock = this.holder.booleanPref("pref_enable_icon_text_shadow_dock", true);
        this.enableAppDrawerLabel = this.holder.booleanPref("pref_enable_app_drawer_label_label", true);
        this.customIconSize = this.holder.intPref("pref_custom_icon_size", 100);
        this.customIconTextScale = this.holder.intPref("pref_custom_icon_text_scale", 100);
        this.customIconTextColor = this.holder.intPref("pref_custom_icon_text_color", -1);
        this.enableIconMultipleLines = this.holder.booleanPref("pref_enable_icon_multiple_lines", false);
        this.enableFolderIconText = this.holder.booleanPref("pref_enable_folder_icon_text", true);
        this.customFolderIconSize = this.holder.intPref("pref_custom_folder_icon_size", 100);
        this.customFolderIconTextScale = this.holder.intPref("pref_custom_folder_icon_text_scale", 100);
        this.customFolderIconTextColor = this.holder.intPref("pref_custom_folder_icon_text_color", -1);
        this.enableIconMultipleLinesFolder = this.holder.booleanPref("pref_enable_icon_multiple_lines_folder", false);
        this.textStyle = this.holder.stringPref("pref_text_style", "0");
        this.primaryFontId = this.holder.intPref("primary_font_id", 0);
        this.secondaryFontId = this.holder.intPref("secondary_font_id", 0);
        this.smartspaceFontId = this.holder.intPref("smartspace_font_id", 0);
        this.hiddenDashboards = this.holder.stringPref("pref_hidden_dashboards", "no_dashboards");
        this.hiddenAppsSearch = this.holder.booleanPref("hidden_apps_search", false);
        this.fingerprintLock = this.holder.booleanPref("fingerprint_lock", false);
        this.lockedApps = this.holder.stringSetPref("locked_apps", new LinkedHashSet<>());
        this.fingerprintLockTimeout = this.holder.stringPref("fingerprint_lock_timeout", "-1");
        this.hideLockedAppsOnRecents = this.holder.booleanPref("hide_locked_apps_on_recents", false);
        this.folderShowName = this.holder.booleanPref("folder_show_folder_name", true);
        this.addIconToHome = this.holder.booleanPref("pref_add_icon_to_home", true);
        // RotationUtils supplies the default when this object is built. It only matters while no
        // value has been stored.
        this.allowRotation = this.holder.booleanPref("pref_allowRotation", RotationUtils.getAllowRotationDefault());
        this.statusNavigationBars = this.holder.stringPref("status_navigation_bars", "show_both");
        this.pageIndicatorMode = this.holder.stringPref("page_indicator_mode", "shared");
        this.pageIndicatorStyle = this.holder.stringPref("page_indicator_style", "line");
        this.forceEnglishLocale = this.holder.booleanPref("force_english_locale", false);
        this.pagesLockDesktop = this.holder.booleanPref("pages_lock_desktop", false);
        this.keyScrollWallpaper = this.holder.booleanPref("key_scroll_wallpaper", false);
        this.statusBarIconColor = this.holder.stringPref("status_bar_icon_color", "status_bar_auto");
        this.pagesDarkModeGradientSummary = this.holder.booleanPref("pages_dark_mode_gradient_summary", true);
        this.wallpaperZoom = this.holder.booleanPref("wallpaper_zoom", true);
        this.wallpaperDimmerToggle = this.holder.booleanPref("wallpaper_dimmer_toggle", false);
        // The only float handle here; the migration never touches it.
        this.wallpaperDimmerStrength = this.holder.floatPref("wallpaper_dimmer_strength", 0.2f);
        // Defaults to the shared OverviewItems.defaultItems set, unlike the sets above, which each
        // get a fresh empty set.
        this.keyOverviewItems = this.holder.stringSetPref("key_overview_items", OverviewItems.defaultItems);
        this.pagePadding = this.holder.booleanPref("pref_padding_page", true);
        this.fullWidthWidgets = this.holder.booleanPref("pref_full_width_widgets", false);
        this.enforceWidgetRoundedCorners = this.holder.booleanPref("enforce_widget_rounded_corners", true);
        this.pagesEnableDock = this.holder.booleanPref("pages_enable_dock", true);
        this.pagesStyleDock = this.holder.stringPref("pages_style_dock", "dock_p");
        this.pagesShowAppDrawerIcon = this.holder.booleanPref("pages_show_app_drawer_icon", false);
        this.enableDockProgressiveBlur = this.holder.booleanPref("pages_enable_dock_blur", false);
        this.pagesDockProgressiveBlurStrength = this.holder.intPref("pages_dock_blur_strength", 50);
        this.dockHeight = this.holder.intPref("dock_height", 100);
        this.pagesShowDrawerIndicator = this.holder.booleanPref("pages_show_drawer_indicator", true);
        this.pagesStyleIndicator = this.holder.stringPref("pages_style_indicator", "indicator_arrow");
        this.pagesEnableDockShadow = this.holder.booleanPref("pages_enable_dock_shadow", false);
        this.pagesTwoRowDock = this.holder.booleanPref("pages_two_row_dock", false);
        this.hotseatPages = this.holder.intPref("pref_hotseat_pages", 1);
        this.showPredictions = this.holder.booleanPref("pref_show_predictions", false);
        this.appSearchPredictionDividerEnabled = this.holder.booleanPref("app_search_prediction_divider_enabled", true);
        this.pagesCloseDrawerOnPause = this.holder.booleanPref("pages_close_drawer_on_pause", false);
        this.enableDrawerProgressiveBlur = this.holder.booleanPref("pages_enable_drawer_blur", false);
        this.pagesDrawerBlurStrength = this.holder.intPref("pages_drawer_blur_strength", 50);
        this.pagesShowDrawerScrollIndicator = this.holder.booleanPref("pages_show_drawer_scroll_indicator", true);
        this.enableDrawerNavbarTint = this.holder.booleanPref("pages_enable_drawer_navbar_tint", true);
        this.pagesRememberDrawerPosition = this.holder.booleanPref("pages_remember_drawer_position", false);
        this.statusBarIconDrawerColor = this.holder.stringPref("status_bar_icon_drawer_color", "status_bar_auto");
        this.showZerothTab = this.holder.booleanPref("pref_show_zeroth_tab", true);
        this.showWorkTab = this.holder.booleanPref("pref_show_work_tab", true);
        this.hideAppsMainPage = this.holder.booleanPref("pref_hide_apps_main_page", false);
        this.drawerTabs = this.holder.stringPref("drawer_tabs", "");
        this.showFoldersFirst = this.holder.booleanPref("pref_show_folders_first", false);
        this.showAppsInFoldersInAppList = this.holder.booleanPref("pref_show_apps_in_folders_in_app_list", true);
        this.drawerFolders = this.holder.stringPref("drawer_folders", "");
        this.desktopColumns = this.holder.intPref("pref_desktop_columns", 1);
        this.desktopRows = this.holder.intPref("pref_desktop_rows", 1);
        this.drawerColumns = this.holder.intPref("pref_drawer_columns", 1);
        this.drawerRows = this.holder.intPref("pref_drawer_rows", 1);
        this.hotseatColumns = this.holder.intPref("pref_hotseat_columns", 1);
        this.drawerRowHeightScale = this.holder.intPref("pref_drawer_row_height_scale", 100);
        this.showWorkspaceSearchBar = this.holder.booleanPref("pref_show_workspace_search_bar", false);
        this.showDockSearchBar = this.holder.booleanPref("pref_show_dock_search_bar", true);
        this.showDrawerSearchBar = this.holder.booleanPref("pref_show_drawer_search_bar", true);
        this.smartspaceEnabled = this.holder.booleanPref("pref_smartspace", false);
        this.smartspaceInDock = this.holder.booleanPref("pref_show_smartspace_in_dock", false);
        this.useFallbackSearch = this.holder.booleanPref("pref_use_fallback_search", true);
        this.showSearchBarMic = this.holder.booleanPref("pref_show_search_bar_mic", true);
        this.showSearchBarColoredG = this.holder.booleanPref("pref_show_search_bar_colored_g", false);
        this.showSearchBarOriginalG = this.holder.booleanPref("pref_show_search_bar_original_g", false);
        this.qsbNewStyle = this.holder.booleanPref("qsb_new_style", false);
        this.autoShowAllAppsSearch = this.holder.booleanPref("auto_show_all_apps_search", false);
        this.smartspaceCalendarClickAction = this.holder.stringPref("smartspace_calendar_click_action", "");
        this.smartspaceShowDate = this.holder.booleanPref("pref_smartspace_show_date", false);
        this.smartspaceShowTime = this.holder.booleanPref("pref_smartspace_show_time", false);
        this.smartspaceShowEvents = this.holder.booleanPref("pref_smartspace_show_events", false);
        this.calendarEventsValues = this.holder.stringSetPref("pref_calendar_events_values", new LinkedHashSet<>());
        this.smartspaceShowWeather = this.holder.booleanPref("pref_smartspace_show_weather", false);
        this.weatherLocationAuto = this.holder.booleanPref("pref_weather_location_auto", false);
        this.weatherOwmLocation = this.holder.stringPref("pref_weather_owm_location", "");
        // The local alias keeps the temperature default computation apart from the field
        // assignments around it.
        PreferencesHolder holder = this.holder;
        // getSystemService can return null, for example when no telephony service is available;
        // the branch below handles that.
        TelephonyManager manager = ContextCompat.getSystemService(application,
                TelephonyManager.class);
        // Network country first, falling back to the locale's country when the network reports none
        String networkCountryIso;
        // Assigns and tests in one condition. A null manager or a null ISO both go to the else
        // branch, while an empty ISO falls back to the device locale's country. For example, a
        // network reporting "" on an en_US locale yields "US".
        if (manager != null && (networkCountryIso = manager.getNetworkCountryIso()) != null) {
            if (networkCountryIso.length() == 0) {
                networkCountryIso = Locale.getDefault().getCountry();
            }
        } else {
            // With null here, equalsIgnoreCase below returns false, so the default becomes
            // "use_celsius".
            networkCountryIso = null;
        }
        // Locale.US.getCountry() is "US" and the check ignores case, so a network ISO of "us"
        // gives "use_fahrenheit". Any other country, or none, gives "use_celsius". The result is
        // only the default; a stored unit wins.
        this.temperatureUnit = holder.stringPref("pref_temperature_unit",
                Locale.US.getCountry().equalsIgnoreCase(networkCountryIso) ? "use_fahrenheit" : "use_celsius");
        this.gestureHaptic = this.holder.booleanPref("gesture_haptic", false);
        this.lockScreenMode = this.holder.stringPref("pref_lock_screen_mode", "screen_lock_device_admin");
        this.doubleTapAction = this.holder.stringPref("pref_double_tap_action", "");
        this.swipeUpAction = this.holder.stringPref("pref_swipe_up_action", "all_apps");
        this.swipeDownAction = this.holder.stringPref("pref_swipe_down_action", "qs_pulldown");
        this.homeDownAction = this.holder.stringPref("pref_home_down_action", "");
        this.backDownAction = this.holder.stringPref("pref_back_down_action", "");
        this.twoFingerDoubleTapAction = this.holder.stringPref("pref_two_finger_double_tap_action", "");
        this.twoFingerSwipeUpAction = this.holder.stringPref("pref_two_finger_swipe_up_action", "");
        this.twoFingerSwipeDownAction = this.holder.stringPref("pref_two_finger_swipe_down_action", "");
        this.animationSpeed = this.holder.stringPref("pref_animation_speed", "default");
        this.appLaunchAnimation = this.holder.stringPref("pref_app_launch_animation", "default");
        this.fadeOnDesktopSwipe = this.holder.booleanPref("pref_fade_on_desktop_swipe", false);
        this.pagesEnableBouncePhysics = this.holder.booleanPref("pages_enable_bounce_physics", true);
        this.enableMinusOne = this.holder.booleanPref("pref_enable_minus_one", true);
        this.minusOneTheme = this.holder.stringPref("pref_minus_one_theme", "auto");
        this.enableSesameSearch = this.holder.booleanPref("pref_enable_sesame_search", false);
        this.enableSesameWorkspaceSearch = this.holder.booleanPref("pref_enable_sesame_workspace_search", false);
        this.enableSesameLongpress = this.holder.booleanPref("pref_enable_sesame_longpress", false);
        this.testFlag = this.holder.booleanPref("test", true);
        this.testString = this.holder.stringPref("test_str", "zero");
        this.testInt = this.holder.intPref("test_int", 15);
        this.testColor = this.holder.intPref("test_color", -7829368);

        // Migrate preferences written by older versions
        MutablePreference versionPref = this.versionCode;
        // Goes through Number because the handle is untyped. A missing key reads as the default 0.
        int i = ((Number) versionPref.get()).intValue();
        // 20105 is the level every step below brings the file up to. Versions at or past it skip
        // all the steps.
        if (i >= 20105) {
            return;
        }
        // The new level is stored before any step runs. The old level lives only in the local
        // variable i, which every later check compares against.
        versionPref.set(20105);
        // The raw SharedPreferences is needed because most keys the steps read or delete have no
        // handle in this class.
        SharedPreferences pref = this.holder.getSharedPreferences();
        // Runs for versions below 118. When the old custom dot size flag is false or missing, both
        // it and the stored size are removed, so the size handle reads 100. When the flag is true,
        // both keys stay.
        if (i < 118 && !pref.getBoolean("pref_enable_custom_notification_dot_size", false)) {
            SharedPreferences.Editor editor = pref.edit();
            editor.remove("pref_notification_dot_size");
            editor.remove("pref_enable_custom_notification_dot_size");
            // apply writes asynchronously, while most later steps use commit; either way the
            // changes sit in the same in-memory preferences that later steps read.
            editor.apply();
        }
        // Runs for versions below 119 and gathers four label groups into one editor. A group whose
        // old enable flag is on keeps its values but keeps its custom text color only if the color
        // toggle was also on. A group whose flag is off loses every key, so all its handles revert
        // to their defaults.
        if (i < 119) {
            SharedPreferences.Editor editor2 = pref.edit();
            // Example: enable flag true and toggle false means the workspace text color is removed
            // and reads -1 again, while size, scale, shadow and line settings stay. The toggle key
            // is removed in both cases.
            if (pref.getBoolean("pref_enable_custom_workspace_icon_text_color", false)) {
                if (!pref.getBoolean("pref_custom_workspace_icon_text_color_toggle", false)) {
                    editor2.remove("pref_custom_workspace_icon_text_color");
                }
                editor2.remove("pref_custom_workspace_icon_text_color_toggle");
            } else {
                editor2.remove("pref_enable_workspace_icon_text");
                editor2.remove("pref_custom_workspace_icon_size");
                editor2.remove("pref_custom_workspace_icon_text_scale");
                editor2.remove("pref_custom_workspace_icon_text_color_toggle");
                editor2.remove("pref_custom_workspace_icon_text_color");
                editor2.remove("pref_enable_icon_text_shadow");
                editor2.remove("pref_enable_icon_multiple_lines_workspace");
            }
            // Same pattern for the dock group, keyed on its own enable flag and color toggle.
            if (pref.getBoolean("pref_enable_custom_dock_icon_text_color", false)) {
                if (!pref.getBoolean("pref_custom_dock_icon_text_color_toggle", false)) {
                    editor2.remove("pref_custom_dock_icon_text_color");
                }
                editor2.remove("pref_custom_dock_icon_text_color_toggle");
            } else {
                editor2.remove("pref_enable_dock_icon_text");
                editor2.remove("pref_custom_dock_icon_size");
                editor2.remove("pref_custom_dock_icon_text_scale");
                editor2.remove("pref_custom_dock_icon_text_color_toggle");
                editor2.remove("pref_custom_dock_icon_text_color");
                editor2.remove("pref_enable_icon_text_shadow_dock");
            }
            // Same pattern for the app drawer labels. The reset branch also clears the drawer
            // label key that enableAppDrawerLabel reads.
            if (pref.getBoolean("pref_enable_custom_icon_text_color", false)) {
                if (!pref.getBoolean("pref_custom_icon_text_color_toggle", false)) {
                    editor2.remove("pref_custom_icon_text_color");
                }
                editor2.remove("pref_custom_icon_text_color_toggle");
            } else {
                editor2.remove("pref_enable_app_drawer_label_label");
                editor2.remove("pref_custom_icon_size");
                editor2.remove("pref_custom_icon_text_scale");
                editor2.remove("pref_custom_icon_text_color_toggle");
                editor2.remove("pref_custom_icon_text_color");
                editor2.remove("pref_enable_icon_multiple_lines");
            }
            // The folder group is gated by a differently named flag,
            // "pref_enable_custom_folder_tweaks", rather than a text color flag.
            if (pref.getBoolean("pref_enable_custom_folder_tweaks", false)) {
                if (!pref.getBoolean("pref_custom_folder_icon_text_color_toggle", false)) {
                    editor2.remove("pref_custom_folder_icon_text_color");
                }
                editor2.remove("pref_custom_folder_icon_text_color_toggle");
            } else {
                editor2.remove("pref_enable_folder_icon_text");
                editor2.remove("pref_custom_folder_icon_size");
                editor2.remove("pref_custom_folder_icon_text_scale");
                editor2.remove("pref_custom_folder_icon_text_color_toggle");
                editor2.remove("pref_custom_folder_icon_text_color");
                editor2.remove("pref_enable_icon_multiple_lines_folder");
            }
            // One synchronous commit covers all four groups. The old enable flags themselves are
            // never removed here.
            editor2.commit();
        }
        // Runs for versions below 120. One LauncherActionFunction, built over the preferences, the
        // value 2 and this editor, is invoked once for each action key paired with its old package
        // key. Its edits are committed together after the eighth call.
        if (i < 120) {
            SharedPreferences.Editor editor3 = pref.edit();
            LauncherActionFunction updateLauncherAction = new LauncherActionFunction(pref, 2, editor3);
            updateLauncherAction.invoke("pref_double_tap_action", "pref_double_tap_package");
            updateLauncherAction.invoke("pref_swipe_up_action", "pref_swipe_up_package");
            updateLauncherAction.invoke("pref_swipe_down_action", "pref_swipe_down_package");
            updateLauncherAction.invoke("pref_home_down_action", "pref_home_down_package");
            updateLauncherAction.invoke("pref_back_down_action", "pref_back_down_package");
            updateLauncherAction.invoke("pref_two_finger_double_tap_action", "pref_two_finger_double_tap_package");
            updateLauncherAction.invoke("pref_two_finger_swipe_up_action", "pref_two_finger_swipe_up_package");
            updateLauncherAction.invoke("pref_two_finger_swipe_down_action", "pref_two_finger_swipe_down_package");
            editor3.commit();
        }
        // Runs for versions below 121. It moves a stored calendar package into the click action
        // key, then drops both old calendar keys.
        if (i < 121) {
            SharedPreferences.Editor editor4 = pref.edit();
            String oldPkgName = pref.getString("pref_calendar_app", "");
            // Example: a stored package "com.example.calendar" becomes
            // "custom_app;com.example.calendar". A missing or empty package writes nothing, and
            // the click action keeps its "" default.
            if (!TextUtils.isEmpty(oldPkgName)) {
                editor4.putString("smartspace_calendar_click_action", "custom_app;".concat(oldPkgName));
            }
            editor4.remove("pref_calendar_app");
            editor4.remove("pref_calendar_app_name");
            editor4.commit();
        }
        // Runs for versions below 122. For each old toggle key that is false or missing, the
        // paired color keys are removed so their handles read Integer.MAX_VALUE. Every toggle key
        // is then removed whatever its value.
        if (i < 122) {
            SharedPreferences.Editor editor5 = pref.edit();
            if (!pref.getBoolean("pref_workspace_qsb_color_toggle", false)) {
                // Editor.remove returns the same editor, so the chained call removes both the
                // search bar color and the G icon color.
                editor5.remove("pref_workspace_qsb_color").remove("pref_gicon_qsb_color");
            }
            editor5.remove("pref_workspace_qsb_color_toggle");
            if (!pref.getBoolean("pref_drawer_qsb_color_toggle", false)) {
                editor5.remove("pref_drawer_qsb_color").remove("pref_gicon_qsb_drawer_color");
            }
            editor5.remove("pref_drawer_qsb_color_toggle");
            if (!pref.getBoolean("pref_smartspace_color_toggle", false)) {
                editor5.remove("pref_smartspace_color");
            }
            editor5.remove("pref_smartspace_color_toggle");
            if (!pref.getBoolean("pref_folder_background_color_toggle", false)) {
                editor5.remove("pref_folder_background_color");
            }
            editor5.remove("pref_folder_background_color_toggle");
            if (!pref.getBoolean("pref_dock_background_color_toggle", false)) {
                editor5.remove("pref_dock_background_color");
            }
            editor5.remove("pref_dock_background_color_toggle");
            if (!pref.getBoolean("pref_dock_indicator_color_toggle", false)) {
                editor5.remove("pref_dock_indicator_color");
            }
            editor5.remove("pref_dock_indicator_color_toggle");
            // Here the gate is an enable flag rather than a toggle, and turning it off also clears
            // the opacity level, which returns to 100.
            if (!pref.getBoolean("pref_enable_custom_drawer_background", false)) {
                editor5.remove("pref_custom_drawer_background_color").remove("pref_drawer_opacity_level");
            }
            editor5.remove("pref_enable_custom_drawer_background");
            if (!pref.getBoolean("pref_drawer_scroll_indicator_toggle", false)) {
                editor5.remove("pref_drawer_scroll_indicator");
            }
            editor5.remove("pref_drawer_scroll_indicator_toggle");
            if (!pref.getBoolean("pref_notification_badge_color_toggle", false)) {
                editor5.remove("pref_notification_badge_color");
            }
            editor5.remove("pref_notification_badge_color_toggle");
            editor5.commit();
        }
        // Runs for versions below 123. Both conversions run only when their old key exists, so a
        // fresh install leaves the theme defaults alone.
        if (i < 123) {
            SharedPreferences.Editor editor6 = pref.edit();
            if (pref.contains("pref_launcher_accent_color")) {
                // contains was checked first, so the stored accent color is what gets copied; the
                // fallback -65536 is only used if the read finds no value. theme_color_mode is
                // forced to "custom" so the copied seed is used.
                editor6.putInt("theme_color_seed", pref.getInt("pref_launcher_accent_color", -65536));
                editor6.putString("theme_color_mode", "custom");
                editor6.remove("pref_launcher_accent_color");
            }
            if (pref.contains("pref_launcher_theme")) {
                String theme = pref.getString("pref_launcher_theme", "transparent_theme");
                // The third argument of StringsKt.contains and startsWith is ignoreCase=false, so
                // every match is case-sensitive.
                boolean isTransparent = StringsKt.contains(theme, "transparent", false);
                boolean isBlack = StringsKt.contains(theme, "black", false);
                String darkMode;
                // Checked before the other rules, so "auto_" names map to "follow_system" even
                // when they contain "transparent" or "black". Those two flags are still stored
                // from the same name.
                if (StringsKt.startsWith(theme, "auto_", false)) {
                    darkMode = "follow_system";
                } else if (!isTransparent && !isBlack) {
                    darkMode = "dark";
                    if (!StringsKt.contains(theme, "dark", false)) {
                        darkMode = "light";
                    }
                } else {
                    darkMode = "dark";
                }
                editor6.putBoolean("transparent_background", isTransparent);
                editor6.putBoolean("blackout_dark_mode", isBlack);
                editor6.putString("dark_mode", darkMode);
                editor6.remove("pref_launcher_theme");
            }
            editor6.commit();
        }
        // Runs for versions below 124, only when the old divider string exists. Any value other
        // than "none" becomes true. With no old key, nothing is written and the handle's default
        // of true applies.
        if (i < 124 && pref.contains("app_search_prediction_divider")) {
            boolean dividerEnabled = !Intrinsics.areEqual(pref.getString("app_search_prediction_divider", "p"),
                    "none");
            SharedPreferences.Editor editor7 = pref.edit();
            editor7.putBoolean("app_search_prediction_divider_enabled", dividerEnabled);
            editor7.remove("app_search_prediction_divider");
            editor7.commit();
        }
        // Runs for versions below 128. It removes a key that no handle here reads and writes it
        // asynchronously.
        if (i < 128) {
            SharedPreferences.Editor editor8 = pref.edit();
            editor8.remove("pref_use_condensed_text");
            editor8.apply();
        }
    }

    public final MutablePreference getDrawerRowHeightScale() {
        return drawerRowHeightScale;
    }

    public final MutablePreference getThemedIcons() {
        return themedIcons;
    }

    /**
     * Neither key has a field, so the handles are created here. The defaults given only affect
     * reads; the calls store first start as false and the apps view shown flag as true.
     */
    public final void markFirstStartDone() {
        PreferencesHolder holder = this.holder;
        MutablePreference<Boolean> firstStart = holder.booleanPref("pref_first_start", true);
        Boolean firstStartValue = Boolean.FALSE;
        ((BooleanPreference) firstStart).set(firstStartValue);
        MutablePreference<Boolean> appsViewShown = holder.booleanPref("launcher.apps_view_shown", false);
        Boolean appsViewShownValue = Boolean.TRUE;
        ((BooleanPreference) appsViewShown).set(appsViewShownValue);
    }

    /**
     * Returns the holder's preferences, the same file that the handles and the migration use, so
     * edits made through it are seen by every handle.
     */
    public final SharedPreferences getSharedPreferences() {
        return holder.getSharedPreferences();
    }

    public final MutablePreference getEnableCustomGradientGlow() {
        return enableCustomGradientGlow;
    }

    public final MutablePreference getShowPredictions() {
        return showPredictions;
    }

    public final MutablePreference getShowDrawerSearchBar() {
        return showDrawerSearchBar;
    }

    public final MutablePreference getShowSearchBarOriginalG() {
        return showSearchBarOriginalG;
    }

    public final MutablePreference getPagesEnableDock() {
        return pagesEnableDock;
    }

    public final MutablePreference getPagesShowDrawerIndicator() {
        return pagesShowDrawerIndicator;
    }

    public final MutablePreference getSmartspaceColor() {
        return smartspaceColor;
    }

    public final MutablePreference getGlowOverflow() {
        return glowOverflow;
    }

    public final MutablePreference getCustomGradientTopGlowColor() {
        return customGradientTopGlowColor;
    }

    public final MutablePreference getPagesTwoRowDock() {
        return pagesTwoRowDock;
    }

    public final MutablePreference getUseFallbackSearch() {
        return useFallbackSearch;
    }

    public final MutablePreference getSmartspaceInDock() {
        return smartspaceInDock;
    }

    public final MutablePreference getShowDockSearchBar() {
        return showDockSearchBar;
    }

    public final MutablePreference getPagesEnableBouncePhysics() {
        return pagesEnableBouncePhysics;
    }

    public final MutablePreference getCustomGradientBottomGlowColor() {
        return customGradientBottomGlowColor;
    }

    public final MutablePreference getGlowOpacity() {
        return glowOpacity;
    }

    public final MutablePreference getAppSearchPredictionDividerEnabled() {
        return appSearchPredictionDividerEnabled;
    }

    public final MutablePreference getCustomIconSize() {
        return customIconSize;
    }

    public final MutablePreference getDockHeight() {
        return dockHeight;
    }

    public final MutablePreference getPageIndicatorMode() {
        return pageIndicatorMode;
    }

    public final MutablePreference getDockBackgroundColor() {
        return dockBackgroundColor;
    }
}
