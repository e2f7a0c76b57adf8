/*
 * Wraps one private SharedPreferences file in typed getters and setters for launcher settings, and
 * runs a one-time migration of the dock height toggle when constructed. Simple flags and numbers
 * are read with a fixed default and are never written back. Each getter that turns a stored string
 * into an enum or factor, apart from the text style, logs an unknown value, deletes the key and
 * returns its default. The grid-size getters store the caller's default the first time they run,
 * so that value persists. The icon-scale getters clamp a stored percentage to bounds taken from
 * resources. Every write uses commit, so it is on disk before the method returns.
 */
package com.android.launcher3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import projekt.launcher.R;

public final class LauncherPreferences {
	/**
	 * Supplies the resources, system services and package contexts that the device-dependent
	 * defaults below are built from.
	 */
	public final Application application;
	/**
	 * The only store behind every key in this class; getPreferences and addPreferenceListener hand
	 * out this same object, so outside writes and listeners act on the same file.
	 */
	public final SharedPreferences preferences;

	public LauncherPreferences(@NonNull final Application application) {
		this.application = application;
		this.preferences = application.getSharedPreferences("projekt.launcher_preferences", Context.MODE_PRIVATE);
		// Migrates the old dock height toggle: a disabled toggle drops the stored height.
		if (this.preferences.contains("dock_height_toggle")) {
			// One editor collects both removals so they are committed together.
			final SharedPreferences.Editor editor = this.preferences.edit();
			if (!this.preferences.getBoolean("dock_height_toggle", false)) {
				editor.remove("dock_height");
			}
			// Removing the toggle key makes the contains check above fail on later launches, so
			// the migration runs at most once.
			editor.remove("dock_height_toggle");
			// A synchronous commit finishes the migration before any getter can read dock_height
			// from this instance.
			editor.commit();
		}
	}

	public final SharedPreferences getPreferences() {
		return this.preferences;
	}

	/**
	 * The first call stores defaultColumns, and later calls return the stored value whatever
	 * default they pass; e.g. a first call with 5 stores 5, and a later call with 6 still returns
	 * 5.
	 */
	public final int getHotseatColumns(final int defaultColumns) {
		final SharedPreferences preferences = this.preferences;
		if (!preferences.contains("pref_hotseat_columns")) {
			final SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("pref_hotseat_columns", defaultColumns);
			editor.commit();
		}
		return preferences.getInt("pref_hotseat_columns", defaultColumns);
	}

	public final ScreenLockMode getScreenLockMode() {
		final SharedPreferences preferences = this.preferences;
		final String key = preferences.getString("pref_lock_screen_mode", "screen_lock_device_admin");
		// A null string is mapped to "" so the switch cannot throw; "" matches no case and takes
		// the reset path below.
		switch (key != null ? key : "") {
			case "screen_lock_rooted":
				return ScreenLockMode.ROOT;
			case "screen_lock_device_admin":
				return ScreenLockMode.DEVICE_ADMIN;
			case "screen_lock_accessibility":
				return ScreenLockMode.ACCESSIBILITY;
		}
		// After the key is removed, the next read gets the default "screen_lock_device_admin",
		// which matches the value returned here.
		Log.e("Prefs", "Screen lock mode {" + key + "} not supported");
		final SharedPreferences.Editor editor = preferences.edit();
		editor.remove("pref_lock_screen_mode");
		editor.commit();
		return ScreenLockMode.DEVICE_ADMIN;
	}

	public final StatusBarIconColor getStatusBarIconColor() {
		final SharedPreferences preferences = this.preferences;
		final String key = preferences.getString("status_bar_icon_color", "status_bar_auto");
		// Same null-to-"" guard as the lock mode switch; an unknown or null value ends in the
		// reset below.
		switch (key != null ? key : "") {
			case "status_bar_light":
				return StatusBarIconColor.LIGHT;
			case "status_bar_dark":
				return StatusBarIconColor.DARK;
			case "status_bar_auto":
				return StatusBarIconColor.DEFAULT;
		}
		Log.e("Prefs", "System bar color " + key + " not supported");
		final SharedPreferences.Editor editor = this.preferences.edit();
		editor.remove("status_bar_icon_color");
		editor.commit();
		return StatusBarIconColor.DEFAULT;
	}

	/**
	 * The stored value names the bars that stay visible: "sb_only" keeps the status bar and so
	 * returns HIDE_NAVIGATION_BAR, and "nav_only" returns HIDE_STATUS_BAR.
	 */
	public final ImmersiveMode getImmersiveMode() {
		final SharedPreferences preferences = this.preferences;
		String key = preferences.getString("status_navigation_bars", "show_both");
		// A null value skips the switch and falls through to the log-and-reset path, returning
		// DISABLED.
		if (key != null) {
			switch (key) {
				case "show_both":
					return ImmersiveMode.DISABLED;
				case "hide_both":
					return ImmersiveMode.ENABLED;
				case "sb_only":
					return ImmersiveMode.HIDE_NAVIGATION_BAR;
				case "nav_only":
					return ImmersiveMode.HIDE_STATUS_BAR;
			}
		}
		Log.e("Prefs", "Immersive mode " + key + " not supported");
		final SharedPreferences.Editor editor = preferences.edit();
		editor.remove("status_navigation_bars");
		editor.commit();
		return ImmersiveMode.DISABLED;
	}

	/**
	 * Returns the raw stored string, empty when unset; this class does not parse it, so its format
	 * is up to the callers of this getter and setDrawerFolders.
	 */
	public final String getDrawerFolders() {
		String string = preferences.getString("drawer_folders", "");
		return string;
	}

	/**
	 * Overwrites the whole stored string; commit writes it synchronously.
	 */
	public final void setDrawerFolders(@NonNull final String value) {
		final SharedPreferences.Editor editor = this.preferences.edit();
		editor.putString("drawer_folders", value);
		editor.commit();
	}

	public final String getDrawerTabs() {
		final String string = this.preferences.getString("drawer_tabs", "");
		return string;
	}

	/**
	 * Overwrites the whole drawer_tabs value in one synchronous commit.
	 */
	public final void setDrawerTabs(@NonNull final String value) {
		final SharedPreferences.Editor editor = this.preferences.edit();
		editor.putString("drawer_tabs", value);
		editor.commit();
	}

	public final int getDrawerBlurStrength() {
		// The stored value is returned unclamped; 50 applies only when the key is absent.
		return this.preferences.getInt("pages_drawer_blur_strength", 50);
	}

	@NonNull
	public final String getAppLaunchAnimation() {
		@NonNull
		final String string = this.preferences.getString("pref_app_launch_animation", "default");
		return string;
	}

	public final String getWeatherLocation() {
		// The default is null, so callers get null whenever no location has been saved.
		final String string = this.preferences.getString("pref_weather_owm_location", null);
		return string;
	}

	public final void refreshSmartspace() {
		// Starts a coroutine on GlobalScope with the IO dispatcher and returns at once; the
		// refresh is tied to no lifecycle and runs off the calling thread.
		CoroutineBuilders.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), null, new SmartspaceRefreshBlock(this, null), 2);
	}

	public final boolean isMinusOneEnabled() {
		return this.preferences.getBoolean("pref_enable_minus_one", true);
	}


	public final boolean isSmartspaceEnabled() {
		return this.preferences.getBoolean("pref_smartspace", false);
	}

	public final boolean isSmartspaceInDock() {
		return this.preferences.getBoolean("pref_show_smartspace_in_dock", false);
	}


	public final boolean isSmartspaceWeatherShown() {
		return this.preferences.getBoolean("pref_smartspace_show_weather", false);
	}

	public final boolean isSmartspaceEventsShown() {
		return this.preferences.getBoolean("pref_smartspace_show_events", false);
	}

	public final boolean isAppDrawerIconShown() {
		return this.preferences.getBoolean("pages_show_app_drawer_icon", false);
	}

	public final boolean isPaddingPageEnabled() {
		return this.preferences.getBoolean("pref_padding_page", true);
	}

	public final boolean isTwoRowDockEnabled() {
		return this.preferences.getBoolean("pages_two_row_dock", false);
	}

	public final boolean isDockEnabled() {
		return this.preferences.getBoolean("pages_enable_dock", true);
	}

	public final boolean isDockBlurEnabled() {
		return this.preferences.getBoolean("pages_enable_dock_blur", false);
	}

	public final boolean isDockShadowEnabled() {
		return this.preferences.getBoolean("pages_enable_dock_shadow", false);
	}

	public final boolean isAppDrawerLabelEnabled() {
		return this.preferences.getBoolean("pref_enable_app_drawer_label_label", true);
	}

	// Before Android 6 a light status bar cannot be asked for; this says whether the bar then gets
	// a dark background instead (LauncherMultiHelper's window kind, 14). No settings screen of the first commit
	// names the key: the name is new, and the bar stays as the system draws it until it is set.
	public final boolean isLegacyStatusBarEnabled() {
		return this.preferences.getBoolean("pref_legacy_status_bar", false);
	}

	// Whether the dock's refresh waits (ProjektLauncher.onCreate starts isDockSetupPending from it; the lifecycle
	// observer then sets the flag). INFERENCE: no file names the key; nothing writes it, so it reads false.
	public final boolean isDockSetupPending() {
		return this.preferences.getBoolean("pref_dock_setup_pending", false);
	}

	// Whether the Plus features stay locked: the licence status that the key check stored
	// (App.getIconSize()) is not the unlocked code, as LauncherHelper and NavRouteContent compare.
	public final boolean isRestricted() {
		return LauncherHelper.getApp().getIconSize() != Integer.parseInt("36122871");
	}

	public final boolean isDesktopLocked() {
		return this.preferences.getBoolean("pages_lock_desktop", false);
	}

	@NonNull
	public final String getIconPack() {
		final String string = this.preferences.getString("pref_icon_pack", "");
		return string;
	}

	public final TemperatureUnit getTemperatureUnit() {
		final SharedPreferences preferences = this.preferences;

		// The default unit follows the network country, falling back to the locale's country.
		final String key;
		// getSystemService may return null, and the country then stays null.
		final TelephonyManager manager = (TelephonyManager) ContextCompat.getSystemService(this.application, TelephonyManager.class);
		if (manager != null) {
			String networkCountry = manager.getNetworkCountryIso();
			// Only an empty network country falls back to the locale's country; a null one stays
			// null and leads to the Celsius default.
			if (networkCountry != null && networkCountry.length() == 0) {
				networkCountry = Locale.getDefault().getCountry();
			}
			key = networkCountry;
		} else {
			key = null;
		}
		final String string = key;
		// Only a US country code picks Fahrenheit as the default, and the code is compared ignoring
		// case. For example, "us" from getNetworkCountryIso matches "US" from
		// Locale.US.getCountry(), so it defaults to Fahrenheit.
		final boolean areEqual = Locale.US.getCountry().equalsIgnoreCase(string);
		// The country-based default applies only while no unit is stored; a saved choice wins
		// whatever the country.
		final String damPref = preferences.getString("pref_temperature_unit", areEqual ? "use_fahrenheit" : "use_celsius");

		final String pref = damPref;
		// An unknown stored unit is removed and Celsius returned; the next read then uses the
		// country default, which is Fahrenheit for a US country.
		switch (pref) {
			case "use_fahrenheit":
				return TemperatureUnit.FAHRENHEIT;
			case "use_celsius":
				return TemperatureUnit.CELSIUS;
			case "use_kelvin":
				return TemperatureUnit.KELVIN;
		}
		Log.e("Prefs", "Weather unit {" + pref + "} not supported");
		final SharedPreferences.Editor editor = preferences.edit();
		editor.remove("pref_temperature_unit");
		editor.commit();
		return TemperatureUnit.CELSIUS;
	}


	public final boolean shouldShowPredictions() {
		return this.preferences.getBoolean("pref_show_predictions", false);
	}

	// No key for these two stands in the first commit: named like the getters beside them
	// (pref_show_predictions, pref_enable_*), off by default.
	public final boolean shouldReloadIcons() {
		return this.preferences.getBoolean("pref_reload_icons", false);
	}

	public final boolean isFlagDisabled() {
		return this.preferences.getBoolean("pref_disable_flag", false);
	}

	public final boolean isSesameSearchEnabled() {
		return this.preferences.getBoolean("pref_enable_sesame_search", false);
	}

	public final boolean isSesameLongpressEnabled() {
		return this.preferences.getBoolean("pref_enable_sesame_longpress", false);
	}

	public final boolean isSesameWorkspaceSearchEnabled() {
		return this.preferences.getBoolean("pref_enable_sesame_workspace_search", false);
	}

	public final boolean isDockIconTextEnabled() {
		return this.preferences.getBoolean("pref_enable_dock_icon_text", false);
	}

	public final boolean isFolderIconTextEnabled() {
		return this.preferences.getBoolean("pref_enable_folder_icon_text", true);
	}

	public final boolean isFolderMultiLineEnabled() {
		return this.preferences.getBoolean("pref_enable_icon_multiple_lines_folder", false);
	}

	public final boolean isZerothTabShown() {
		return this.preferences.getBoolean("pref_show_zeroth_tab", true);
	}

	public final boolean isWorkTabShown() {
		return this.preferences.getBoolean("pref_show_work_tab", true);
	}

	public final boolean isAddIconToHomeEnabled() {
		return this.preferences.getBoolean("pref_add_icon_to_home", true);
	}

	public final boolean isAddIconToHomeInitialized() {
		return this.preferences.getBoolean("pref_add_icon_to_home_initialized", false);
	}

	public final boolean isWallpaperScrollEnabled() {
		return this.preferences.getBoolean("key_scroll_wallpaper", false);
	}

	public final boolean isFadeOnDesktopSwipe() {
		return this.preferences.getBoolean("pref_fade_on_desktop_swipe", false);
	}

	public final boolean isHapticGestureEnabled() {
		return this.preferences.getBoolean("gesture_haptic", false);
	}

	public final boolean isDrawerClosedOnPause() {
		return this.preferences.getBoolean("pages_close_drawer_on_pause", false);
	}

	public final boolean isFolderNameShown() {
		return this.preferences.getBoolean("folder_show_folder_name", true);
	}

	public final boolean isDrawerBlurEnabled() {
		return this.preferences.getBoolean("pages_enable_drawer_blur", false);
	}

	public final boolean isDrawerPositionRemembered() {
		return this.preferences.getBoolean("pages_remember_drawer_position", false);
	}

	public final boolean isDrawerScrollIndicatorShown() {
		return this.preferences.getBoolean("pages_show_drawer_scroll_indicator", true);
	}

	public final boolean isDrawerSearchBarShown() {
		return this.preferences.getBoolean("pref_show_drawer_search_bar", true);
	}

	public final boolean isHideLockedAppsOnRecents() {
		return this.preferences.getBoolean("hide_locked_apps_on_recents", false);
	}

	public final boolean isWorkspaceSearchBarShown() {
		return this.preferences.getBoolean("pref_show_workspace_search_bar", false);
	}

	public final boolean isWorkspaceIconTextEnabled() {
		return this.preferences.getBoolean("pref_enable_workspace_icon_text", true);
	}

	// The settings' Google search bar option (the Google search group's dock switch).
	public final boolean isGoogleSearchBarEnabled() {
		// Reads the same key and default as isDockSearchBarShown, so the two always return the
		// same value.
		return this.preferences.getBoolean("pref_show_dock_search_bar", true);
	}

	/**
	 * Shares pref_show_dock_search_bar with isGoogleSearchBarEnabled; changing one setting changes
	 * both.
	 */
	public final boolean isDockSearchBarShown() {
		return this.preferences.getBoolean("pref_show_dock_search_bar", true);
	}

	public final boolean isNavBarTintEnabled() {
		try {
			final Boolean insetsBoolean;

			final Context player = this.application;
			// The default follows the system's config_navBarNeedsScrim when it is present.
			if(DeviceFlags.CHECK_NAV_BAR_SCRIM) {
				boolean bool = true;
				Resources system = Resources.getSystem();
				final String jtnItem = "config_navBarNeedsScrim";
				final String jtnDefType = "bool";
				final String jtnDefPackage = "android";
				int jtnIdentifier = system.getIdentifier(jtnItem, jtnDefType, jtnDefPackage);
				// An identifier of 0 means the framework has no such resource, so the default
				// stays true.
				if (jtnIdentifier != 0) {
					// Resources of the "android" package are read through a package context,
					// because the identifier belongs to that package; createPackageContext can
					// throw a checked exception, which the catch below handles.
					Resources jReturn = player.createPackageContext(jtnDefPackage, 0).getResources();
					boolean k = jReturn.getBoolean(jtnIdentifier);
					bool = k;
				}
				insetsBoolean = bool;
			} else {
				insetsBoolean = true;
			}

			final SharedPreferences preferences = this.preferences;
			// A value saved by the user overrides the system-derived default.
			return preferences.getBoolean("pages_enable_drawer_navbar_tint", insetsBoolean);
		} catch (Throwable thrown) {
			// Any failure, checked or not, is passed up unchanged instead of being wrapped, and
			// the method does not return false.
			throw rethrow(thrown);
		}
	}

	public final float getAnimationSpeed() {
		@NonNull
		final SharedPreferences preferences = this.preferences;

		// The three accepted values map to factors: "fast" gives 0.5, "default" 1.0 and "slow"
		// 2.0, so a faster setting yields a smaller factor.
		final String key = preferences.getString("pref_animation_speed", "default");

		final String str = key;
		// A null value becomes "" and falls to the reset below, returning 1.0.
		switch (str != null ? str : "") {
			case "fast":
				return 0.5f;
			case "default":
				return 1.0f;
			case "slow":
				return 2.0f;
		}
		Log.e("Prefs", "Animation speed " + key + " not supported");
		final SharedPreferences.Editor editor = preferences.edit();
		editor.remove("pref_animation_speed");
		editor.commit();
		return 1.0f;
	}

	public final void addPreferenceListener(@NonNull final SharedPreferences.OnSharedPreferenceChangeListener listener) {
		// SharedPreferences keeps only weak references to such listeners, so a caller must hold
		// its own reference or the listener may stop receiving changes.
		this.preferences.registerOnSharedPreferenceChangeListener(listener);
	}

	public final int getDockBlurStrength() {
		return this.preferences.getInt("pages_dock_blur_strength", 50);
	}

	@NonNull
	public final String getSystemIconShapePath() {
		@NonNull
		final Context context = this.application;
		final Resources resources = context.getResources();
		final String stableId = "config_icon_mask";
		final String defType = "string";
		final String defPackage = "android";
		// getIdentifier returns 0 when the framework has no config_icon_mask, and the app's
		// bundled round shape path is used instead.
		int identifier = resources.getIdentifier(stableId, defType, defPackage);
		return identifier == 0 ? context.getString(R.string.round_icon_shape_path) : context.getString(identifier);
	}

	@NonNull
	public final String getIconShapeOverride() {
		@NonNull
		final String systemPath = this.getSystemIconShapePath();

		@NonNull
		final SharedPreferences preferences = this.preferences;
		// When no override is stored, the default is the system path, so it too must appear in the
		// offered list to be returned unchanged.
		final String key = preferences.getString("pref_override_icon_shape", systemPath);

		final Resources resources = this.application.getResources();
		final int arrayId = R.array.icon_shape_override_paths_values;
		final String[] testArray = resources.getStringArray(arrayId);
		final CharSequence testChar = key;
		// indexOf returns -1 when the stored path is not one of the values in the resource array.
		final int index = ArraysKt.indexOf(testArray, testChar);

		// A stored shape that is no longer offered falls back to the system shape.
		final boolean condition = index != -1;
		if (condition) {
			return key;
		}
		// The result is always either an offered path or the system path: an unlisted value is
		// deleted and the system path read again.
		final SharedPreferences.Editor editor = preferences.edit();
		editor.remove("pref_override_icon_shape");
		editor.commit();
		return this.getSystemIconShapePath();
	}

	@NonNull
	public final PageIndicatorStyle getPageIndicatorStyle() {
		@NonNull
		final SharedPreferences preferences = this.preferences;
		final String key = preferences.getString("page_indicator_style", "line");

		final PageIndicatorStyle returnVal;
		// areEqual is null-safe, so a null value is treated as unknown rather than throwing.
		if (Intrinsics.areEqual(key, "line")) {
			returnVal = PageIndicatorStyle.LINE;
		} else if (Intrinsics.areEqual(key, "dots")) {
			returnVal = PageIndicatorStyle.DOT;
		} else {
			Log.e("Prefs", "Page indicator style " + key + " not supported");
			@NonNull
			final SharedPreferences.Editor editor = preferences.edit();
			editor.remove("page_indicator_style");
			editor.commit();
			PageIndicatorStyle ret1 = PageIndicatorStyle.LINE;
			returnVal = ret1;
		}
		return returnVal;
	}

	/**
	 * Maps the stored percentage to a scale factor; the other two icon-scale getters use the same
	 * steps with their own keys.
	 */
	public final float getCustomDockIconScale() {
		@NonNull
		final SharedPreferences preferences = this.preferences;
		int initialPercentage = preferences.getInt("pref_custom_dock_icon_size", 100);

		int min = this.getIconographySizeMin();
		int max = this.getIconographySizeMax();
		// coerceIn pins the percentage into [min, max]; e.g. with min 80 and max 120, a stored 150
		// gives 1.2f and 60 gives 0.8f. It throws IllegalArgumentException if the resource min
		// exceeds max.
		final int clampedPercent = RangesKt.coerceIn(initialPercentage, min, max);
		// The cast comes before the division so fractions survive; integer division would turn 95
		// into 0 instead of 0.95.
		return (float)clampedPercent / 100;
	}

	/**
	 * Upper bound in percent that the icon-scale getters clamp to.
	 */
	public final int getIconographySizeMax() {
		return this.application.getResources().getInteger(R.integer.iconography_size_max);
	}

	public final int getIconographySizeMin() {
		return this.application.getResources().getInteger(R.integer.iconography_size_min);
	}

	public final float getCustomIconScale() {
		@NonNull
		final SharedPreferences preferences = this.preferences;
		int initialPercentage = preferences.getInt("pref_custom_icon_size", 100);

		int min = this.getIconographySizeMin();
		int max = this.getIconographySizeMax();
		final int clampedPercent = RangesKt.coerceIn(initialPercentage, min, max);
		return (float)clampedPercent / 100;
	}

	public final float getCustomWorkspaceIconScale() {
		@NonNull
		final SharedPreferences preferences = this.preferences;

		int min = this.getIconographySizeMin();
		int max = this.getIconographySizeMax();
		// The key is read inline, and the clamp and divide match the dock and icon scales.
		final int clampedPercent = RangesKt.coerceIn(preferences.getInt("pref_custom_workspace_icon_size", 100), min, max);
		return (float)clampedPercent / 100;
	}

	@ColorInt
	public final int getCustomIconTextColor() {
		@NonNull
		final SharedPreferences preferences = this.preferences;
		// The default -1 is the ARGB int 0xFFFFFFFF, opaque white.
		final int string = preferences.getInt("pref_custom_icon_text_color", -1);

		final int string2 = string;
		return string2;
	}

	public final int getTextStyle() {
		@NonNull
		final SharedPreferences preferences = this.preferences;
		// The style is stored as a string and parsed here; a non-numeric value throws
		// NumberFormatException, as this getter has no reset path.
		final String string = preferences.getString("pref_text_style", "0");

		return Integer.parseInt(string);
	}

	public final int getDesktopRows(final int defaultRows) {
		final SharedPreferences preferences = this.preferences;
		// Same first-read seeding as the hotseat columns: the default passed on the first call is
		// stored and wins over all later defaults.
		if (!preferences.contains("pref_desktop_rows")) {
			final SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("pref_desktop_rows", defaultRows);
			editor.commit();
		}
		return preferences.getInt("pref_desktop_rows", defaultRows);
	}

	public final int getDesktopColumns(final int defaultColumns) {
		final SharedPreferences preferences = this.preferences;
		// Once seeded, the stored column count is returned regardless of the argument.
		if (!preferences.contains("pref_desktop_columns")) {
			final SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("pref_desktop_columns", defaultColumns);
			editor.commit();
		}
		return preferences.getInt("pref_desktop_columns", defaultColumns);
	}

	public final int getDefaultDesktopColumns() {
		// A fresh profile is built from the application on every call, and its column count
		// becomes the fallback passed on.
		final GridProfile idp = (GridProfile) GridProfile.DEFAULT_INTERPOLATOR.createDeviceProfile(this.application);

		final int i = idp.columns;
		return getDrawerColumns(i);
	}

	public final int getDrawerColumns(final int defaultColumns) {
		final SharedPreferences preferences = this.preferences;
		// The first caller's default is stored, so later callers cannot change the result by
		// passing another default.
		if (!preferences.contains("pref_drawer_columns")) {
			final SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("pref_drawer_columns", defaultColumns);
			editor.commit();
		}
		return preferences.getInt("pref_drawer_columns", defaultColumns);
	}

	public final int getHotseatPages() {
		@NonNull
		final SharedPreferences preferences = this.preferences;
		// Defaults to a single page when unset; the value is not clamped.
		final int num = preferences.getInt("pref_hotseat_pages", 1);
		final int num2 = num;
		return num2;
	}

	// Inferred (no body in the first commit): the prefs holder's start of the licence-key worker,
	// which LauncherHelper.scheduleKeyWorker enqueues.
	public final void enqueueKeyWorker() {
		LauncherHelper.scheduleKeyWorker();
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		// The method never returns normally; the RuntimeException return type only lets callers
		// write throw rethrow(t) so the compiler sees the path end.
		throw (T) thrown;
	}
}
