/*
 * Creates drawer tabs the way the settings do: DrawerTabAction adds a tab to a local list, and
 * FolderSaveCallback saves the first tab with the mail app. Each test then starts the launcher and
 * inspects the tab strip, the pager and the visible grid. The first test keeps the default all
 * apps tab, so the saved tab is the second button, and tapping it scrolls the pager to page 1. The
 * second test turns "pref_show_zeroth_tab" off, so the strip holds only the two saved tabs and the
 * grid starts on Games. titles lays a grid out at a fixed size and reads each child's text.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.allapps.AllAppsPagedView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.providers.DrawerFolderInfo;

/** A drawer tab added in the settings with an app shows as a second tab button; a tap on it shows the tab's apps; the "Show the all apps tab" switch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DrawerTabsTest {
    private static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Inbox");
    private static final ComponentName NOTES = new ComponentName("com.example.notes", "com.example.notes.Notes");

    @Test
    public void aTabWithAnAppIsASecondButtonThatShowsItsApps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // install returns the title the grid shows for the app, and the assertions compare against
        // it.
        String mailTitle = InstalledApps.install(app, MAIL);
        InstalledApps.install(app, NOTES);
        // the tab editor adds "Games" (its add action), and the tab's page saves it with the mail app in it
        SnapshotStateList tabs = new SnapshotStateList();
        new DrawerTabAction(tabs, 0).invoke("Games");
        // The tab is saved with the mail app only, and notes stays out, so the tab's grid must
        // show exactly one title.
        new FolderSaveCallback((DrawerFolderInfo) tabs.get(0), app, tabs, 1).invoke(List.of(MAIL));

        ProjektLauncher launcher = InstalledApps.startWithDrawer();
        ViewGroup strip = launcher.allAppsView.floatingHeaderView.tabsContainer;
        assertEquals(View.VISIBLE, strip.getVisibility());
        // Two buttons: the all apps tab at index 0 and Games at index 1.
        assertEquals(2, strip.getChildCount());
        Button gamesTab = (Button) strip.getChildAt(1);
        assertEquals("Games", gamesTab.getText().toString());

        // performClick runs the tab button's click listener, and the pager's scroll is read right
        // after it, with no looper idle in between.
        gamesTab.performClick();
        AllAppsPagedView pager = launcher.allAppsView.viewPager;
        // Page 1's offset is checked to be above zero, so the equal offsets below show the pager
        // really moved past page 0.
        assertTrue(pager.getScrollForPage(1) > 0);
        assertEquals(pager.getScrollForPage(1), pager.getScrollX());
        RecyclerView grid = launcher.allAppsView.getRecyclerView();
        // The header's recyclerView must be the same object as the grid returned by
        // getRecyclerView, which is the one read next.
        assertEquals(grid, launcher.allAppsView.floatingHeaderView.recyclerView);
        // Only the mail title shows, so the grid is the Games tab's page and not the full app
        // list.
        assertEquals(List.of(mailTitle), titles(grid));
    }

    /** "Show the all apps tab" off: the tabs' buttons only, and the first tab's apps show. */
    @Test
    public void withTheAllAppsTabOffTheFirstTabComesFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String mailTitle = InstalledApps.install(app, MAIL);
        InstalledApps.install(app, NOTES);
        SnapshotStateList tabs = new SnapshotStateList();
        new DrawerTabAction(tabs, 0).invoke("Games");
        // Tools gets no apps. With the all apps tab kept the strip would have three buttons, so a
        // count of two shows that button was dropped.
        new DrawerTabAction(tabs, 0).invoke("Tools");
        new FolderSaveCallback((DrawerFolderInfo) tabs.get(0), app, tabs, 1).invoke(List.of(MAIL));
        // Written before the launcher is built, so the strip is made with the all apps tab off.
        LauncherHelper.getPrefsHolder().preferences.edit().putBoolean("pref_show_zeroth_tab", false).commit();

        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        // The finally block destroys the launcher and removes the setting even when an assertion
        // fails.
        try {
            ViewGroup strip = controller.get().allAppsView.floatingHeaderView.tabsContainer;
            assertEquals(2, strip.getChildCount());
            // Games is at index 0 because no all apps button comes before it.
            assertEquals("Games", ((Button) strip.getChildAt(0)).getText().toString());
            // Without any tap, the grid already shows the first tab's single app.
            assertEquals(List.of(mailTitle), titles(controller.get().allAppsView.getRecyclerView()));
        } finally {
            controller.destroy(); // unregisters its settings listener before the next test writes
            LauncherHelper.getPrefsHolder().preferences.edit().remove("pref_show_zeroth_tab").commit(); // kept across tests
        }
    }

    private static List<String> titles(RecyclerView grid) {
        // A fixed 1080 by 1920 layout gives the grid its children. Every child is cast to
        // TextView, so the grid must hold only text-bearing icon views.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        return titles;
    }
}
