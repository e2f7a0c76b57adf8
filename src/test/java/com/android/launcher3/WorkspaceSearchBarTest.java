package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.views.qsb.WorkspaceQsbWidget;

/** The home screen search bar setting (the widgets page's "Search bar on the home screen" switch). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WorkspaceSearchBarTest {

    /** Switched on, the first page shows the search bar across its top row. */
    @Test
    public void theSearchBarTakesTheFirstPagesTopRow() {
        LauncherHelper.getLauncherPreferences2().showWorkspaceSearchBar.set(true);
        ProjektLauncher launcher = SearchBarsTest.start();
        CellLayout firstPage = launcher.workspace.workspaceScreens.get(0L);
        View bar = firstPage.findViewById(R.id.search_container_workspace);
        assertTrue(bar instanceof WorkspaceQsbWidget);
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) bar.getLayoutParams();
        assertEquals(0, lp.cellY);
        assertEquals(firstPage.countX, lp.cellHSpan);
        assertTrue(firstPage.isOccupied(firstPage.countX - 1, 0));
    }
}
