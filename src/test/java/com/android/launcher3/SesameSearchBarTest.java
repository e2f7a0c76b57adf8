package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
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

    /** Sesame connects and later drops: the dock's bar follows both, so a tap opens the drawer's search again. */
    @Test
    public void aTapOpensTheDrawerOnceSesameDrops() {
        ProjektLauncher launcher = startThenDropSesame("pref_enable_sesame_workspace_search");
        SearchBarsTest.dockBars(launcher).get(0).performClick();
        SearchBarsTest.focusedField(launcher);
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    /** The drawer's search bar follows Sesame too: once Sesame drops, a tap on it no longer opens Sesame's search. */
    @Test
    public void theDrawersBarStopsOpeningSesameOnceSesameDrops() {
        ProjektLauncher launcher = startThenDropSesame("pref_enable_sesame_search");
        launcher.allAppsView.findViewById(R.id.search_container_all_apps).performClick();
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    /** Turns the given Sesame search setting on, starts the launcher, then lets Sesame connect and drop. */
    private static ProjektLauncher startThenDropSesame(String setting) {
        LauncherHelper.getPrefsHolder().preferences.edit().putBoolean(setting, true).commit();
        ProjektLauncher launcher = SearchBarsTest.start();
        SesameBridge.serviceConnection.onComplete.onConnect();
        SesameBridge.serviceConnection.onComplete.onDisconnect();
        return launcher;
    }
}
