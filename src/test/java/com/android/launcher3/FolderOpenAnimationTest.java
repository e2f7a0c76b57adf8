/*
 * Seeds a hotseat folder with one item, taps it, and follows the open and close animations by
 * advancing the main looper a second at a time. While the folder is opening or open, the hotseat
 * page's dragSession must point at the folder icon and its cell, and the icon must be hidden. Once
 * the close has run, the folder must be detached from the drag layer, the icon shown again, and
 * the session cleared.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** A folder opens and closes animated; while open its dock icon leaves a circle behind in its cell. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FolderOpenAnimationTest {

    @Test
    public void aTappedDockFolderFadesInOverALeaveBehindAndClosesBackToItsIcon() {
        SQLiteDatabase db = AppComponentProvider.getInstance(RuntimeEnvironment.getApplication())
                .launcherProvider.dbHelper.getWritableDatabase();
        FolderSortTest.row(db, 1, "Folder", ItemInfo.CONTAINER_HOTSEAT, 1);
        FolderSortTest.row(db, 2, "Item 2", 1, 0);
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CellLayout page = launcher.hotseat.content;
        // Cell (1, 0) is the hotseat cell seeded for row 1.
        FolderIcon icon = (FolderIcon) page.shortcutsContainer.getChildAt(1, 0);
        Folder folder = icon.folder;

        icon.performClick();
        // These checks run right after the click with no looper time passed, which is why the
        // folder is still in its animating state.
        assertFalse(icon.visible);
        assertSame(icon, page.dragSession.folderIcon);
        assertEquals(1, page.dragSession.cellX);
        assertEquals(Folder.STATE_ANIMATING, folder.state);
        // One second of looper time lets the open animation reach its end state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Folder.STATE_OPEN, folder.state);
        assertEquals(1f, folder.getAlpha(), 0f);
        assertEquals("Item 2", ((TextView) folder.getItemViews().get(0)).getText().toString());

        // close(true) animates, so the folder stays attached to the drag layer until the looper
        // advances.
        folder.close(true);
        assertSame(launcher.dragLayer, folder.getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(folder.getParent());
        assertTrue(icon.visible);
        assertNull(page.dragSession.folderIcon);
    }
}
