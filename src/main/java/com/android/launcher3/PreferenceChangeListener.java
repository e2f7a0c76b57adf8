/*
 * Reacts to shared-preference changes for a ProjektLauncher activity. It launches coroutine
 * actions on the activity's lifecycle scope, recreates the activity, swaps the icon pack or
 * applies a locale override, depending on the key. The type field selects the mode: type 0 ignores
 * every change, and any other type dispatches on the key. Building the listener with any type but
 * 1 also enqueues the preferences holder's key worker. The item-icon callback does nothing.
 */
package com.android.launcher3;

import android.content.SharedPreferences;
import android.view.animation.PathInterpolator;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.HashSet;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

public final class PreferenceChangeListener implements ItemIconListener,
        SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * 0 makes onSharedPreferenceChanged return at once; 1 is the only value that skips the
     * constructor's enqueue.
     */
    public final int type;
    public final ProjektLauncher launcher;

    public PreferenceChangeListener(ProjektLauncher launcher, int type) {
        this.type = type;
        this.launcher = launcher;

        // Runs for type 0 as well, because only type 1 is excluded.
        if (type != 1) {
            HashSet pendingPackages = App.pendingPackages;
            LauncherHelper.getPrefsHolder().enqueueKeyWorker();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // For type 0 the method returns here whatever the key is.
        if (this.type == 0) {
            // Prediction keys are recognised here but need no handling
            if (!"reflection_last_predictions".equals(key)) {
                "pref_show_predictions".equals(key);
            }
            return;
        }

        PathInterpolator interpolator = ProjektLauncher.INTERPOLATOR;

        // A String switch on null throws NullPointerException, so a null key must return first.
        if (key == null) {
            return;
        }

        // Keys not listed match no case and are ignored, and arrow cases never fall through into
        // one another.
        switch (key) {
            case "key_scroll_wallpaper", "key_overview_items",
                    "pages_enable_drawer_navbar_tint",
                    "pages_style_indicator",
                    "pages_show_drawer_scroll_indicator", "pages_promise_app",
                    "pages_enable_bounce_physics", "status_bar_icon_color",
                    "pages_remember_drawer_position", "folder_show_folder_name",
                    "pages_close_drawer_on_pause", "page_indicator_style",
                    "pref_two_finger_swipe_up_action", "pref_swipe_down_action",
                    "pref_swipe_up_action", "pref_double_tap_action",
                    "pref_two_finger_swipe_down_action",
                    "pref_two_finger_double_tap_action", "page_indicator_mode",
                    "pref_show_apps_in_folders_in_app_list",
                    "pref_fade_on_desktop_swipe",
                    "pref_allowRotation", "pref_animation_speed",
                    "drawer_folders",
                    "app_search_prediction_divider_enabled",
                    "drawer_tabs", "pref_show_folders_first",
                    "status_navigation_bars", "pages_dark_mode_gradient_summary",
                    "pages_enable_dock_shadow" -> {
                // Each change to one of these keys launches its own coroutine, so three quick
                // edits start three RecreateLauncherAction runs.
                launch(new RecreateLauncherAction(this.launcher, null));
            }
            case "pages_style_dock", "pages_two_row_dock", "pages_enable_dock",
                    "pref_smartspace" -> launch(new PreferenceAction(this.launcher, null));
            // Grid and dock-size keys launch the same PreferenceAction as the dock-style and
            // padding groups.
            case "pref_desktop_rows", "pref_desktop_columns", "pref_drawer_columns",
                    "pref_drawer_row_height_scale", "pref_hotseat_columns",
                    "pref_hotseat_pages" -> launch(new PreferenceAction(this.launcher, null));
            // Icon-shape keys use RecreateLauncherLambda rather than RecreateLauncherAction.
            case "pref_draw_icon_shape_color_mode_color",
                    "pref_draw_icon_shape_color_mode",
                    "pref_draw_icon_back_shape",
                    "pref_override_icon_shape" -> launch(new RecreateLauncherLambda(this.launcher, null));
            case "pref_padding_page",
                    "dock_height",
                    "pref_custom_dock_icon_size",
                    "pref_custom_dock_icon_text_scale", "pref_show_workspace_search_bar",
                    "pref_show_dock_search_bar", "pref_enable_dock_icon_text",
                    "pref_show_predictions",
                    "pref_full_width_widgets", "pages_show_app_drawer_icon",
                    "pages_show_drawer_indicator",
                    "pref_show_smartspace_in_dock" -> launch(new PreferenceAction(this.launcher, null));
            // Recreates at once on the calling thread, with no coroutine involved.
            case "dark_mode" -> this.launcher.recreate();
            case "pref_icon_pack" -> {
                IconsHandler iconsHandler = AppComponentProvider.getInstance().getIconsHandler();
                // Without an icons handler the change is dropped. Otherwise the pack now stored in
                // the prefs holder is applied with false as the second argument.
                if (iconsHandler != null) {
                    HashSet pendingPackages = App.pendingPackages;
                    iconsHandler.setIconPack(LauncherHelper.getPrefsHolder().getIconPack(), false);
                }
            }
            case "force_english_locale" -> LocaleHelper.applyForceEnglish(this.launcher);
        }
    }

    @Override
    public void onItemIconUpdated(ItemInfoWithIcon itemInfo) {
    }

    /** Runs the block on the launcher's lifecycle scope (cancelled when the activity is destroyed). */
    private void launch(Function2 block) {
        // CoroutineStart.DEFAULT schedules the block at once, and EmptyCoroutineContext adds
        // nothing to the scope's own context.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.launcher),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
