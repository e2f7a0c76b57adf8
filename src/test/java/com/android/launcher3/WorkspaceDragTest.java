package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.launcher3.dragndrop.DragController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkspaceDragTest {

    private static Workspace newWorkspace(DragController controller) {
        Workspace workspace = new Workspace(RuntimeEnvironment.getApplication());
        workspace.bindDragLayer(null, true);
        workspace.initialize();
        controller.addDragListener(workspace);
        return workspace;
    }

    @Test
    public void aDragOffersAnEmptyPageThatGoesAgainWhenNothingWasDroppedOnIt() {
        DragController controller = new DragController();
        Workspace workspace = newWorkspace(controller);

        controller.startDrag(new ItemInfo());
        assertTrue(workspace.hasExtraEmptyScreen());
        assertEquals(Workspace.EXTRA_EMPTY_SCREEN_ID, (long) workspace.screenOrder.get(1));

        controller.endDrag();
        assertFalse(workspace.hasExtraEmptyScreen());
        assertEquals(1, workspace.getScreenCount());
    }

    @Test
    public void theEmptyPageStaysOnceAnItemLandsOnIt() {
        DragController controller = new DragController();
        Workspace workspace = newWorkspace(controller);

        controller.startDrag(new ItemInfo());
        CellLayout page = workspace.workspaceScreens.get(Workspace.EXTRA_EMPTY_SCREEN_ID);
        page.addViewToCellLayout(new View(page.getContext()), -1, View.NO_ID,
                new CellLayout.LayoutParams(0, 0, 1, 1), true);
        controller.endDrag();

        assertEquals(2, workspace.getScreenCount());
    }

    @Test
    public void aWorkspaceThatTakesNoDropsGetsNoEmptyPage() {
        DragController controller = new DragController();
        Workspace workspace = newWorkspace(controller);
        workspace.bindDragLayer(null, false);

        controller.startDrag(new ItemInfo());

        assertFalse(workspace.hasExtraEmptyScreen());
        assertTrue(controller.isDragging());
    }
}
