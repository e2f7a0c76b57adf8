package com.android.launcher3;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.activities.ActionHandlerActivity;

/**
 * A home-screen shortcut made by the action chooser (START_ACTION, "all_apps") runs through ActionHandlerActivity,
 * which hands the action to the home screen (StateHandler); the home screen then opens the drawer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ActionShortcutTest {
    @Test
    public void theShortcutsActionOpensTheDrawerOnTheHomeScreen() {
        ProjektLauncher launcher = SearchBarsTest.start();
        ActionHandlerActivity handler = Robolectric.buildActivity(ActionHandlerActivity.class,
                StartActionIntents.createStartActionIntent("all_apps", null)).setup().get();
        assertTrue(handler.isFinishing());
        Intent home = shadowOf(handler).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));

        launcher.onNewIntent(home);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isInState(DragSource.typeB));
    }

    /** With no home screen running, the home screen that the handed-on intent starts performs the action as it opens. */
    @Test
    public void theActionIsPerformedByAHomeScreenItStarts() {
        ActionHandlerActivity handler = Robolectric.buildActivity(ActionHandlerActivity.class,
                StartActionIntents.createStartActionIntent("all_apps", null)).setup().get();
        Intent home = shadowOf(handler).getNextStartedActivity();

        Robolectric.buildActivity(ProjektLauncher.class, home).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ProjektLauncher launcher = (ProjektLauncher) AppComponentProvider.getInstance().launcher;
        assertTrue(launcher.isInState(DragSource.typeB));
    }
}
