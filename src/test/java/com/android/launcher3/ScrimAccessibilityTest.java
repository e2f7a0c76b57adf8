/*
 * Builds the launcher and clicks virtual view 1 through the scrim view's accessibility node
 * provider, as an accessibility service would. After idling, the state manager must be in
 * DragSource.typeB.
 */
package com.android.launcher3;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/** An accessibility service's click on the home screen's scrim handle opens the app drawer (AccessibilityTouchHelper). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ScrimAccessibilityTest {

    @Test
    public void clickOnTheHandleOpensTheDrawer() {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        // Idled so the scrim's provider is set up before the action.
        shadowOf(Looper.getMainLooper()).idle();
        View scrim = launcher.findViewById(R.id.scrim_view);
        scrim.getAccessibilityNodeProvider().performAction(1, AccessibilityNodeInfo.ACTION_CLICK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(DragSource.typeB, launcher.stateManager.currentState);
    }
}
