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

/** Turning the custom gradient glow on, and changing its opacity, sets the drawer sheet's alpha at once (CustomScrimView.observeSources). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DrawerGlowTest {
    @Test
    public void theGlowSettingsSetTheSheetAlpha() {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        CustomScrimView scrim = (CustomScrimView) launcher.scrimView;
        LauncherHelper.getSharedPrefs().edit().putBoolean("pref_enable_custom_gradient_glow", true).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(254, scrim.mFullAlpha);
        LauncherHelper.getSharedPrefs().edit().putInt("pref_glow_opacity", 40).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(102, scrim.mFullAlpha);
    }
}
