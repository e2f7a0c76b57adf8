/*
 * Seeds a hotseat folder with fifty items, which is more than one page, taps it, and follows its
 * page indicator through the first open. When the open starts, the first dot's progress is 0;
 * after three seconds of looper time the progress array has been dropped. The test then waits on
 * the model executor and checks that the folder row's options column has FLAG_MULTI_PAGE_ANIMATION
 * set.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/**
 * A folder with more items than one page shows a dot a page; the first time it opens, the dots grow
 * in once the open ends (FadeRevealAnimatorListener), and the folder stores that they did.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FolderPageDotsTest {

    @Test
    public void aFolderOfTwoPagesGrowsItsDotsInOnItsFirstOpen() throws Exception {
        SQLiteDatabase db = AppComponentProvider.getInstance(RuntimeEnvironment.getApplication())
                .launcherProvider.dbHelper.getWritableDatabase();
        FolderSortTest.row(db, 1, "Folder", ItemInfo.CONTAINER_HOTSEAT, 1);
        // Ids 2 to 51 make fifty items, each passed its own id as the last argument to row.
        for (int id = 2; id <= 51; id++) {
            FolderSortTest.row(db, id, "A" + id, 1, id);
        }
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FolderIcon icon = (FolderIcon) launcher.hotseat.content.shortcutsContainer.getChildAt(1, 0);
        Folder folder = icon.folder;

        icon.performClick();
        assertTrue(folder.contentView.pageCount > 1);
        assertEquals(View.VISIBLE, folder.pageIndicator.getVisibility());
        assertEquals(folder.contentView.pageCount, folder.pageIndicator.getPageCount());
        // Read before any looper time passes, the first dot has not yet started to grow.
        assertEquals(0f, folder.pageIndicator.dotProgress[0], 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(folder.pageIndicator.dotProgress);

        ModelWriter.MODEL_EXECUTOR.submit(() -> { }).get();
        try (Cursor c = db.rawQuery("SELECT options FROM favorites WHERE _id = 1", null)) {
            c.moveToFirst();
            // Masking with the flag leaves the other option bits out of the comparison.
            assertEquals(FolderInfo.FLAG_MULTI_PAGE_ANIMATION, c.getInt(0) & FolderInfo.FLAG_MULTI_PAGE_ANIMATION);
        }
    }
}
