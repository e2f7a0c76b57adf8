package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** The drawer's background colour setting, at its opacity, colours the open drawer's sheet as drawn (ScrimUpdateJob). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DrawerColorTest {
    @Test
    public void theDrawerSheetTakesTheChosenColourAtItsOpacity() {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        LauncherHelper.getSharedPrefs().edit().putInt("pref_custom_drawer_background_color", 0xFF336699)
                .putInt("pref_drawer_opacity_level", 50).commit();
        launcher.stateManager.goToState(DragSource.typeB, false, null);
        shadowOf(Looper.getMainLooper()).idle();
        int[] drawn = {0};
        launcher.scrimView.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawColor(int color) {
                drawn[0] = color;
            }
        });
        assertEquals(0x80336699, drawn[0]);
        // drawn under the drawer's apps, not over them
        int scrim = launcher.dragLayer.indexOfChild(launcher.scrimView);
        assertTrue(scrim >= 0 && scrim < launcher.dragLayer.indexOfChild(launcher.allAppsView));
    }

    /** The dock stands over the scrim, whose band is its background, and under the drawer; it leaves as the drawer opens. */
    @Test
    public void theDockStandsOverItsBandAndLeavesWithTheDrawer() {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        int dock = launcher.dragLayer.indexOfChild(launcher.hotseat);
        assertTrue(launcher.dragLayer.indexOfChild(launcher.scrimView) < dock);
        assertTrue(dock < launcher.dragLayer.indexOfChild(launcher.allAppsView));
        assertEquals(1f, launcher.hotseat.getAlpha(), 0f);
        launcher.stateManager.goToState(DragSource.typeB, false, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, launcher.hotseat.getAlpha(), 0f);
    }

    /** The drawer's scroll indicator colour setting paints the fast-scroll thumb (ResultDispatcher's default branch). */
    @Test
    public void theFastScrollThumbTakesTheScrollIndicatorColour() {
        LauncherHelper.getSharedPrefs().edit().putInt("pref_drawer_scroll_indicator", 0xFFAA5500).commit();
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        launcher.stateManager.goToState(DragSource.typeB, false, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFFAA5500, launcher.allAppsView.adapterHolders[0].recyclerView.fastScroller.paint.getColor());
    }
}
