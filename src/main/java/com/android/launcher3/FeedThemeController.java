/*
 * Holds the feed page's theme state: a Bundle of extras sent to the feed, the overlay manager, and
 * several flags. The constructor hooks a smartspace listener and a theme listener, both holding
 * this controller, into the launcher. updateTheme reads the "pref_minus_one_theme" preference and
 * turns it into a ThemeMode. It then decides whether the background is dark and writes that as
 * "is_background_dark" into the bundle. When asked, it also hands the bundle to the overlay
 * manager and refreshes the overlay.
 */
package com.android.launcher3;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

// The launcher's feed (minus-one page) state; SmartspacePresenter runs its callbacks. (R8 had merged
// Compose's layer matrix cache into this class: moved out to LayerMatrixCache.)
public final class FeedThemeController {

    public final Object launcher;
    public Object overlayManager;
    public Object buffer;
    public Object colorMatrix;
    public Object outputMatrix;
    public boolean isValid;
    public boolean invalidated;
    public boolean dirty;

    /**
     * buffer holds the extras bundle sent to the feed; overlayManager is set by
     * SmartspacePresenter.onCreate.
     */
    public FeedThemeController(ProjektLauncher launcher) {
        buffer = new Bundle();
        this.launcher = launcher;
        launcher.smartspaceListener = new SmartspaceListener(this);
        ThemeUpdateListener themeListener = new ThemeUpdateListener(this);
        // The listener is added to the launcher's list, not swapped in, so any theme listeners
        // already there stay registered.
        launcher.themeListeners.add(themeListener);
    }

    public static void updateTheme(FeedThemeController controller, boolean param) {
        HashSet pendingPackages = App.pendingPackages;
        SharedPreferences prefs = LauncherHelper.getPrefsHolder().preferences;
        String theme = prefs.getString("pref_minus_one_theme", "auto");
        ThemeMode mode = ThemeMode.AUTO;
        // A null or unrecognised value is logged and the preference is removed, so later reads
        // fall back to "auto". For this call, mode stays AUTO.
        if (theme != null) {
            if (!theme.equals("auto")) {
                if (theme.equals("light")) {
                    mode = ThemeMode.LIGHT;
                } else if (theme.equals("dark")) {
                    mode = ThemeMode.DARK;
                } else {
                    Log.e("Prefs", "Google Feed theme " + theme + " not supported");
                    // commit writes synchronously, so the key is gone before this method goes on.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.remove("pref_minus_one_theme");
                    editor.commit();
                }
            }
        } else {
            Log.e("Prefs", "Google Feed theme " + theme + " not supported");
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("pref_minus_one_theme");
            editor.commit();
        }
        // Ordinal 0 reads the isMainColorDark theme attribute from the launcher, ordinal 1 gives
        // dark, and any other ordinal gives not dark.
        int ordinal = mode.ordinal();
        boolean isDark = false;
        if (ordinal != 0) {
            if (ordinal == 1) {
                isDark = true;
            } else {
                isDark = false;
            }
        } else {
            isDark = ThemeStateHolder.getAttrBoolean((ProjektLauncher) controller.launcher, R.attr.isMainColorDark);
        }
        // The same Bundle is changed in place each time, so the flag stays in the extras between
        // calls and is shared with the overlay manager once assigned.
        Bundle extras = (Bundle) controller.buffer;
        extras.putBoolean("is_background_dark", isDark);
        // When param is false, only the bundle is updated. When it is true, overlayManager must
        // already be set, or assigning extras throws a NullPointerException.
        if (param) {
            OverlayManager overlayManager = (OverlayManager) controller.overlayManager;
            overlayManager.extras = extras;
            if (overlayManager.overlayView != null) {
                int apiLevel = OverlayManager.apiLevel;
                // Below API level 7 the extras are stored but refresh is not called. Refresh also
                // needs an existing overlay view.
                if (apiLevel >= 7) {
                    overlayManager.refresh();
                }
            }
        }
    }
}
