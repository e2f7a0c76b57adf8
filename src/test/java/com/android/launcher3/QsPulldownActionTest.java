package com.android.launcher3;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import projekt.launcher.App;
import projekt.launcher.activities.ActionHandlerActivity;

/**
 * A "pull down quick settings" shortcut tapped before the home screen ever ran (fresh process): ActionHandlerActivity
 * performs the action itself and just closes, with no "not found" toast and no crash.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class QsPulldownActionTest {
    @Test
    public void theActionRunsBeforeTheHomeScreen() {
        ActionHandlerActivity handler = Robolectric.buildActivity(ActionHandlerActivity.class,
                StartActionIntents.createStartActionIntent("qs_pulldown", null)).setup().get();
        assertTrue(handler.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }
}
