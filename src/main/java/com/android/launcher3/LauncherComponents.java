package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/** The launcher's process-wide components, built once over the application (App.lazyTwo). */
public final class LauncherComponents {
    public final Context context;
    /** The app model's load state; -1 asks for a reload from scratch. */
    public final AppModelState appModel = new AppModelState();

    /** Where the drawer's search bar sits: below the status bar. */
    public final QsbMetrics qsbMetrics = new QsbMetrics();

    public LauncherComponents(Context context) {
        this.context = context;
        int statusBarHeightId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        qsbMetrics.topOffset = context.getResources().getDimensionPixelSize(
                statusBarHeightId > 0 ? statusBarHeightId : projekt.launcher.R.dimen.status_bar_height);
    }

    /** The process-wide components (App.lazyTwo), as the launcher and its workers reach them. */
    public static LauncherComponents getInstance(Context context) {
        return LauncherHelper.getLauncherComponents();
    }

    /**
     * Themed icons are loaded again (ProjektLauncher.ReloadThemedIcon; ReloadThemedIconLambda is
     * its compiled body): the icon cache is cleared first, then the app model is marked stale (-1),
     * so the launcher loads and binds its items again with fresh icons.
     */
    public void reloadThemedIcons() {
        IconsHandler.refreshIconCache(null);
        appModel.setState(-1);
    }

    /** The drawer shows a search bar of its own (the drawer search bar setting). */
    public final boolean isDrawerSearchEnabled() {
        return LauncherHelper.getPrefsHolder().isDrawerSearchBarShown();
    }

    /** The drawer's search bar's place. */
    public static final class QsbMetrics {
        /** How far below the top of the screen the bar sits. */
        public int topOffset;
    }

    /** The home-screen gestures' actions (setting key -> action, "" = none), as loadGestures read them. */
    public final HashMap<String, String> gestures = new HashMap<>();

    /**
     * Reads the gestures' actions from the settings (ProjektLauncher.onCreate); a change to any of
     * them recreates the launcher (PreferenceChangeListener), which reads them again.
     */
    public final void loadGestures(Context launcher) {
        SharedPreferences prefs = LauncherHelper.getSharedPrefs();
        gestures.put("pref_swipe_up_action", prefs.getString("pref_swipe_up_action", "all_apps"));
        gestures.put("pref_swipe_down_action", prefs.getString("pref_swipe_down_action", "qs_pulldown"));
        for (String key : new String[] {"pref_double_tap_action", "pref_home_down_action",
                "pref_back_down_action", "pref_two_finger_double_tap_action",
                "pref_two_finger_swipe_up_action", "pref_two_finger_swipe_down_action"}) {
            gestures.put(key, prefs.getString(key, ""));
        }
    }
}
