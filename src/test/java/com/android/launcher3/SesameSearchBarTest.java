package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.views.qsb.HotseatQsbWidget;

/** Where Sesame's home-screen search is on, a tap on the dock's search bar opens Sesame's search (a class of its own: the setting is set before the launcher's first start). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SesameSearchBarTest {
    @Test
    public void aTapOpensSesamesSearchWhereSesameIsOn() {
        LauncherHelper.getPrefsHolder().preferences.edit().putBoolean("pref_enable_sesame_workspace_search", true).commit();
        ProjektLauncher launcher = SearchBarsTest.start();
        HotseatQsbWidget bar = SearchBarsTest.dockBars(launcher).get(0);
        bar.sesameStateListener.onConnect();
        bar.performClick();
        assertEquals("ninja.sesame.app.action.OPEN_SEARCH", shadowOf(launcher).getNextStartedActivity().getAction());
    }
}
