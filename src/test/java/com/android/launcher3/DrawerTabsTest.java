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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.providers.DrawerFolderInfo;

/** A drawer tab added in the settings with an app shows as a second tab button; a tap on it shows the tab's apps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DrawerTabsTest {
    private static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Inbox");
    private static final ComponentName NOTES = new ComponentName("com.example.notes", "com.example.notes.Notes");

    @Test
    public void aTabWithAnAppIsASecondButtonThatShowsItsApps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String mailTitle = InstalledApps.install(app, MAIL);
        InstalledApps.install(app, NOTES);
        // the tab editor adds "Games" (its add action), and the tab's page saves it with the mail app in it
        SnapshotStateList tabs = new SnapshotStateList();
        new DrawerTabAction(tabs, 0).invoke("Games");
        new FolderSaveCallback((DrawerFolderInfo) tabs.get(0), app, tabs, 1).invoke(List.of(MAIL));

        ProjektLauncher launcher = InstalledApps.startWithDrawer();
        ViewGroup strip = launcher.allAppsView.floatingHeaderView.tabsContainer;
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(2, strip.getChildCount());
        Button gamesTab = (Button) strip.getChildAt(1);
        assertEquals("Games", gamesTab.getText().toString());

        gamesTab.performClick();
        AllAppsPagedView pager = launcher.allAppsView.viewPager;
        assertTrue(pager.getScrollForPage(1) > 0);
        assertEquals(pager.getScrollForPage(1), pager.getScrollX());
        RecyclerView grid = launcher.allAppsView.getRecyclerView();
        assertEquals(grid, launcher.allAppsView.floatingHeaderView.recyclerView);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of(mailTitle), titles);
    }
}
