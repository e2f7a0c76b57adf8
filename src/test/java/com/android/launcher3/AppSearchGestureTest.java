package com.android.launcher3;


import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** The app_search gesture opens the drawer with its search field focused (a class of its own: the setting is set before the launcher's first start). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppSearchGestureTest {
    @Test
    public void theAppSearchGestureOpensTheDrawerWithTheFieldFocused() {
        LauncherHelper.getPrefsHolder().preferences.edit().putString("pref_double_tap_action", "app_search").commit();
        ProjektLauncher launcher = SearchBarsTest.start();
        long t = SystemClock.uptimeMillis();
        float x = launcher.dragLayer.getWidth() / 2f, y = launcher.dragLayer.getHeight() / 2f;
        for (long at : new long[] {t, t + 150}) {
            launcher.dragLayer.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
            launcher.dragLayer.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        SearchBarsTest.focusedField(launcher);
    }
}
