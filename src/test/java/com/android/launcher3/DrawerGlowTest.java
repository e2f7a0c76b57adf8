package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** Turning the custom gradient glow on, and changing its opacity, sets the alpha the open drawer's sheet is drawn with at once (CustomScrimView.observeSources). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DrawerGlowTest {
    @Test
    public void theGlowSettingsSetTheSheetsDrawnAlpha() {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        launcher.stateManager.goToState(DragSource.typeB, false, null);
        LauncherHelper.getSharedPrefs().edit().putBoolean("pref_enable_custom_gradient_glow", true).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(254, drawnAlpha(launcher));
        LauncherHelper.getSharedPrefs().edit().putInt("pref_glow_opacity", 40).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(102, drawnAlpha(launcher));
    }

    /** The alpha of the colour the scrim floods its view with. */
    private static int drawnAlpha(ProjektLauncher launcher) {
        int[] drawn = {-1};
        launcher.scrimView.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawColor(int color) {
                drawn[0] = Color.alpha(color);
            }
        });
        return drawn[0];
    }
}
