package com.android.launcher3;

import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

// The fields serve two roles: the launcher feed theme state, or a cached matrix and its derived values.
public final class FeedThemeController {

    public final Object owner;
    public Object current;
    public Object buffer;
    public Object colorMatrix;
    public Object transformedMatrix;
    public boolean transformDirty;
    public boolean colorDirty;
    public boolean colorValid;

    /**
     * Matrix-cache role: both dirty flags start set so the first read computes, and the color
     * matrix counts as valid until a compute says otherwise.
     */
    public FeedThemeController(MatrixCombiner source) {
        owner = (LambdaBase) source;
        transformDirty = true;
        colorDirty = true;
        colorValid = true;
    }

    /**
     * Feed-theme role: buffer holds the extras bundle and current is later read as the overlay
     * manager, so the matrix getters must not run on this instance.
     */
    public FeedThemeController(ProjektLauncher launcher) {
        buffer = new Bundle();
        owner = launcher;
        launcher.smartspaceListener = new SmartspaceListener(this);
        ThemeUpdateListener themeListener = new ThemeUpdateListener(this);
        launcher.themeListeners.add(themeListener);
    }

    /**
     * Marks both cached matrices stale; nothing is recomputed until the next getter call.
     */
    public void invalidate() {
        transformDirty = true;
        colorDirty = true;
    }

    /**
     * Returns null when the last color computation failed, and stays null until invalidate()
     * forces a retry.
     */
    public final float[] getColorMatrix(Object param) {
        float[] result = (float[]) colorMatrix;
        if (result == null) {
            result = MatrixFactory.newMatrix();
            colorMatrix = result;
        }
        if (colorDirty) {
            // Pulls a fresh transformed matrix first, so the color result always follows the
            // latest combined transform.
            colorValid = ThemeUtils.computeColorMatrix(getTransformedMatrix(param), result);
            colorDirty = false;
        }
        if (!colorValid) {
            return null;
        }
        return result;
    }

    /**
     * The scratch and current matrices swap roles, so after the first change two Matrix objects
     * alternate and no new one is made per call.
     */
    public final float[] getTransformedMatrix(Object param) {
        float[] result = (float[]) transformedMatrix;
        if (result == null) {
            result = MatrixFactory.newMatrix();
            transformedMatrix = result;
        }
        if (!transformDirty) {
            return result;
        }
        Matrix scratch = (Matrix) buffer;
        if (scratch == null) {
            scratch = new Matrix();
            buffer = scratch;
        }
        ((MatrixCombiner) ((LambdaBase) owner)).combine(param, scratch);
        Matrix prev = (Matrix) current;
        // An equal combined matrix leaves the cached array untouched and keeps current as the
        // reference for the next comparison.
        if (prev == null || !scratch.equals(prev)) {
            LauncherUtils2.toFourByFourMatrix(scratch, result);
            // Reuse the previous matrix as the next scratch buffer.
            buffer = prev;
            current = scratch;
        }
        transformDirty = false;
        return result;
    }

    /**
     * Unknown or null theme values are logged, removed from preferences and treated as auto; auto
     * follows the launcher's isMainColorDark attribute.
     */
    public static void updateFeedTheme(FeedThemeController controller, boolean param) {
        HashSet pendingPackages = App.pendingPackages;
        SharedPreferences prefs = LauncherHelper.getPrefsHolder().preferences;
        String theme = prefs.getString("pref_minus_one_theme", "auto");
        ThemeMode mode = ThemeMode.AUTO;
        if (theme != null) {
            if (!theme.equals("auto")) {
                if (theme.equals("light")) {
                    mode = ThemeMode.LIGHT;
                } else if (theme.equals("dark")) {
                    mode = ThemeMode.DARK;
                } else {
                    Log.e("Prefs", "Google Feed theme " + theme + " not supported");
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
        // Ordinal 0 is AUTO and 1 is DARK, as the branches below read it; any other mode gives a
        // light background.
        int ordinal = mode.ordinal();
        boolean isDark = false;
        if (ordinal != 0) {
            if (ordinal == 1) {
                isDark = true;
            } else {
                isDark = false;
            }
        } else {
            isDark = ThemeUtils.isDarkAttr((ProjektLauncher) controller.owner, R.attr.isMainColorDark);
        }
        Bundle extras = (Bundle) controller.buffer;
        extras.putBoolean("is_background_dark", isDark);
        // The overlay refresh only runs when a view is attached and the API level is at least 7;
        // otherwise the extras are just stored for later.
        if (param) {
            OverlayManager overlayManager = (OverlayManager) controller.current;
            overlayManager.extras = extras;
            if (overlayManager.overlayView != null) {
                int apiLevel = OverlayManager.apiLevel;
                if (apiLevel >= 7) {
                    overlayManager.refresh();
                }
            }
        }
    }
}
