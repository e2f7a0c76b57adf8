/*
 * Applies two sets of window insets to the launcher's root and measures how the views that place
 * themselves by insets change between them. The first dispatch sets a top inset only and records
 * the page dots' bottom margin and the search bar's top margin. The second dispatch has a 160 px
 * top and a 48 px bottom, and the test checks that the dots rise by 48, the drawer list takes 48
 * bottom padding and keeps its top padding, and the search bar moves down by 60.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;

import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * The window's insets reach the views that place themselves by them: the page dots and the drawer's last row
 * stay above the navigation bar, and the drawer's search bar moves down with the status bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WindowInsetsTest {
    @Test
    public void thePageDotsAndTheDrawerKeepClearOfTheSystemBars() {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        View root = launcher.findViewById(R.id.launcher);
        View dots = launcher.findViewById(R.id.page_indicator);
        View list = ((com.android.launcher3.allapps.AllAppsContainerView) launcher.findViewById(R.id.apps_view)).getRecyclerView();
        View bar = launcher.findViewById(R.id.apps_view).findViewById(R.id.search_container_all_apps);
        // The list's top padding is kept to show later that a new top inset leaves it unchanged.
        int listTop = list.getPaddingTop();
        // This first dispatch sets the baseline, with a 100 px top and no bottom inset.
        root.dispatchApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 100, 0, 0)).build());
        int dotsMargin = ((MarginLayoutParams) dots.getLayoutParams()).bottomMargin;
        int barMargin = ((MarginLayoutParams) bar.getLayoutParams()).topMargin;
        root.dispatchApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 160, 0, 48)).build());
        assertEquals(dotsMargin + 48, ((MarginLayoutParams) dots.getLayoutParams()).bottomMargin);
        assertEquals(48, list.getPaddingBottom());
        assertEquals(listTop, list.getPaddingTop());
        // 160 - 100 = 60, so the search bar moves down by exactly the growth of the status-bar
        // inset.
        assertEquals(barMargin + 60, ((MarginLayoutParams) bar.getLayoutParams()).topMargin);
    }
}
