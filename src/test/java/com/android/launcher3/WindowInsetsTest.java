package com.android.launcher3;

import static org.junit.Assert.assertEquals;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/** The window's insets reach the views that place themselves by them: the page dots sit above the navigation bar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WindowInsetsTest {
    @Test
    public void thePageDotsRiseAboveTheNavigationBar() {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        View root = launcher.findViewById(R.id.launcher);
        View dots = launcher.findViewById(R.id.page_indicator);
        root.dispatchApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build());
        int margin = ((android.view.ViewGroup.MarginLayoutParams) dots.getLayoutParams()).bottomMargin;
        root.dispatchApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 48)).build());
        assertEquals(margin + 48, ((android.view.ViewGroup.MarginLayoutParams) dots.getLayoutParams()).bottomMargin);
    }

    @Test
    public void theDrawersLastRowStaysAboveTheNavigationBar() {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        View list = ((com.android.launcher3.allapps.AllAppsContainerView) launcher.findViewById(R.id.apps_view)).getRecyclerView();
        int top = list.getPaddingTop();
        launcher.findViewById(R.id.launcher).dispatchApplyWindowInsets(
                new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 48)).build());
        assertEquals(48, list.getPaddingBottom());
        assertEquals(top, list.getPaddingTop());
    }

    @Test
    public void theDrawersSearchBarMovesDownWithTheStatusBar() {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        View root = launcher.findViewById(R.id.launcher);
        View bar = launcher.findViewById(R.id.apps_view).findViewById(R.id.search_container_all_apps);
        root.dispatchApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 100, 0, 0)).build());
        int margin = ((android.view.ViewGroup.MarginLayoutParams) bar.getLayoutParams()).topMargin;
        root.dispatchApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 160, 0, 0)).build());
        assertEquals(margin + 60, ((android.view.ViewGroup.MarginLayoutParams) bar.getLayoutParams()).topMargin);
    }
}
