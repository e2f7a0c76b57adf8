/*
 * Sets one drawer setting per test through LauncherHelper's preferences, builds the launcher, and
 * reads the effect off the drawer's views: the label text colour, the fast-scroll thumb's
 * visibility, the scroll position after closing and reopening, and the state after a pause. The
 * controller field lets tearDown destroy whichever launcher the test built and remove the listed
 * keys, because the preferences carry over from one test to the next.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** The drawer page's switches (scroll indicator, remember the position, close when leaving, labels) as the drawer shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DrawerSettingsTest {
    /**
     * Assigned by each test, so tearDown destroys the launcher that test built.
     */
    private ActivityController<ProjektLauncher> controller;

    /** The launcher's settings listener goes, and the settings, which outlive a test, are set back. */
    @After
    public void tearDown() {
        // Stays null when a test fails before it builds the launcher, and then there is nothing to
        // destroy.
        if (controller != null) {
            controller.destroy();
        }
        LauncherHelper.getSharedPrefs().edit().remove("pages_show_drawer_scroll_indicator")
                .remove("pages_close_drawer_on_pause").remove("pref_enable_app_drawer_label_label").commit();
    }

    @Test
    public void theLabelSwitchOffHidesTheDrawerLabels() throws Exception {
        InstalledApps.install(RuntimeEnvironment.getApplication(), new ComponentName("com.example.mail", "com.example.mail.Inbox"));
        // Set before the launcher is built, so the icons are bound with the label setting already
        // off.
        LauncherHelper.getLauncherPreferences2().enableAppDrawerLabel.set(false);
        controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        RecyclerView grid = controller.get().allAppsView.getRecyclerView();
        // Measuring and laying out the grid at a fixed 1080 by 1920 gives it child views to
        // inspect.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        BubbleTextView icon = null;
        // The loop stops at the first BubbleTextView among the children, and children of other
        // types are skipped.
        for (int i = 0; i < grid.getChildCount() && icon == null; i++) {
            icon = grid.getChildAt(i) instanceof BubbleTextView ? (BubbleTextView) grid.getChildAt(i) : null;
        }
        // With the switch off, the label shows as a fully transparent text colour, alpha 0.
        assertEquals(0, android.graphics.Color.alpha(icon.getCurrentTextColor()));
    }

    @Test
    public void theScrollIndicatorSwitchOffHidesTheFastScrollThumb() {
        LauncherHelper.getLauncherPreferences2().pagesShowDrawerScrollIndicator.set(false);
        controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        assertEquals(View.GONE, controller.get().allAppsView.getRecyclerView().fastScroller.getVisibility());
    }

    /** The remember-position switch stays off (its default): the drawer, scrolled and closed, opens at its top. */
    @Test
    public void aClosedDrawerOpensAtItsTop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A hundred apps give the grid more rows than fit in 1920 pixels, so it has room to
        // scroll.
        for (int i = 0; i < 100; i++) {
            InstalledApps.install(app, new ComponentName("com.example.app" + i, "com.example.app" + i + ".Main"));
        }
        controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        ProjektLauncher launcher = controller.get();
        launcher.stateManager.goToState(DragSource.typeB, false, null);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = launcher.allAppsView.getRecyclerView();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.scrollBy(0, 1500);
        // Confirms the scroll took effect, so the final assertion cannot pass by default.
        assertTrue(grid.canScrollVertically(-1));
        // Going to DEFAULT_STATE and back to DragSource.typeB closes the drawer and reopens it
        // without animation.
        launcher.stateManager.goToState(LauncherStates.DEFAULT_STATE, false, null);
        launcher.stateManager.goToState(DragSource.typeB, false, null);
        shadowOf(Looper.getMainLooper()).idle();
        // A new layout pass applies any reset of the scroll before canScrollVertically is read.
        grid.layout(0, 0, 1080, 1920);
        assertFalse(grid.canScrollVertically(-1));
    }

    @Test
    public void theCloseOnLeavingSwitchClosesTheOpenDrawerWhenTheLauncherPauses() {
        LauncherHelper.getLauncherPreferences2().pagesCloseDrawerOnPause.set(true);
        controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        ProjektLauncher launcher = controller.get();
        launcher.stateManager.goToState(DragSource.typeB, false, null);
        // Only the pause happens between opening the drawer and the check, so the change to
        // DEFAULT_STATE comes from the pause.
        controller.pause();
        assertTrue(launcher.isInState(LauncherStates.DEFAULT_STATE));
    }
}
