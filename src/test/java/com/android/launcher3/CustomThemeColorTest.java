package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.graphics.Color;
import android.os.Looper;

import androidx.core.graphics.ColorUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import projekt.launcher.App;

/**
 * A custom theme colour (the colour mode "custom" and its seed, as the colours page sets them)
 * gives the launcher's theme colours worked out from that seed, not from the wallpaper's colours:
 * the accent keeps the seed's hue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, sdk = 35, shadows = CustomThemeColorTest.BlueWallpaper.class)
public class CustomThemeColorTest {

    /** A wallpaper that offers colours, as a device's does (Robolectric's offers none). */
    @Implements(WallpaperManager.class)
    public static class BlueWallpaper extends ShadowWallpaperManager {
        @Implementation
        protected WallpaperColors getWallpaperColors(int which) {
            return new WallpaperColors(Color.valueOf(0xFF3366CC), null, null);
        }
    }

    private static float hue(int color) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        return hsl[0];
    }

    @Test
    public void customSeedColourGivesTheAccentItsHue() throws Exception {
        ThemedIconHolder holder = ThemedIconHolder.Companion.getInstance();
        // The start's own colours first (App.onCreate works them out in the background).
        for (int i = 0; i < 200 && holder.getOverrideIcon() == null; i++) {
            Thread.sleep(10);
        }
        LauncherPreferences2 prefs = LauncherHelper.getLauncherPreferences2();
        prefs.darkMode.set("light");
        prefs.themeColorMode.set("custom");
        prefs.themeColorSeed.set(0xFF1B6E3A);
        // The settings' own refreshes (one per change, in the background) settle, then one more.
        Thread.sleep(500);
        ThemeStateHolder.initPaletteCompat();
        int accent = 0;
        for (int i = 0; i < 200 && Math.abs(hue(accent) - hue(0xFF1B6E3A)) > 1.5f; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            accent = (Integer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> FlowKt.first(ThemeStateHolder.provideThemeMode(), (Continuation) c));
        }
        assertEquals(hue(0xFF1B6E3A), hue(accent), 1.5f);
    }
}
