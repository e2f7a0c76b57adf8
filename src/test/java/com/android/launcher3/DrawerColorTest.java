package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.views.CustomScrimView;

/** The drawer's background colour setting, at its opacity, colours the drawer's sheet (ScrimUpdateJob). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DrawerColorTest {
    @Test
    public void theDrawerSheetTakesTheChosenColourAtItsOpacity() {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        LauncherHelper.getSharedPrefs().edit().putInt("pref_custom_drawer_background_color", 0xFF336699)
                .putInt("pref_drawer_opacity_level", 50).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0x80336699, ((CustomScrimView) launcher.scrimView).mBaseScrimColor);
    }
}
