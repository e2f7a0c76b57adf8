/*
 * Installs one app, lays the drawer out at a fixed 1080 by 1920, and checks that the first
 * recycler child's top, in drawer coordinates, is not above the search bar's drawn bottom,
 * translation included.
 */
package com.android.launcher3;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.view.View;

import com.android.launcher3.allapps.AllAppsContainerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.R;

/** The drawer's first row of icons starts below its search bar, not under it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DrawerSearchBarTest {
    @Test
    public void theFirstRowStartsBelowTheSearchBar() throws Exception {
        // A single installed app is enough to give the recycler a first child to measure.
        InstalledApps.install(RuntimeEnvironment.getApplication(), new ComponentName("com.example.mail", "com.example.mail.Inbox"));
        AllAppsContainerView drawer = InstalledApps.startWithDrawer().allAppsView;
        drawer.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 1080, 1920);
        View bar = drawer.findViewById(R.id.search_container_all_apps);
        View firstIcon = drawer.getRecyclerView().getChildAt(0);
        // The bar's drawn bottom includes translationY. The icon's top adds the recycler's own
        // top, since child positions are relative to the recycler. Example: bar bottom 200 with
        // translation 0, recycler top 180 and child top 30 give 210 >= 200, which passes.
        float barBottom = bar.getBottom() + bar.getTranslationY();
        int iconTop = drawer.getRecyclerView().getTop() + firstIcon.getTop();
        assertTrue("icon top " + iconTop + " under the bar's bottom " + barBottom, iconTop >= barBottom);
    }
}
