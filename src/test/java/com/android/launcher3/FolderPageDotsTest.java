package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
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
        for (long id = 1; id <= 51; id++) {
            ContentValues values = new ContentValues();
            values.put("_id", id);
            values.put("title", "Item " + id);
            values.put("container", id == 1 ? ItemInfo.CONTAINER_HOTSEAT : 1);
            values.put("screen", 0);
            values.put("cellX", 1);
            values.put("cellY", 0);
            values.put("rank", id);
            values.put("spanX", 1);
            values.put("spanY", 1);
            values.put("itemType", id == 1 ? ItemInfo.ITEM_TYPE_FOLDER : ItemInfo.ITEM_TYPE_SHORTCUT);
            values.put("intent", id == 1 ? null : new Intent(Intent.ACTION_MAIN).setClassName("com.example", "com.example.A" + id).toUri(0));
            db.insert("favorites", null, values);
        }
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FolderIcon icon = (FolderIcon) launcher.hotseat.content.shortcutsContainer.getChildAt(1, 0);
        Folder folder = icon.folder;

        icon.performClick();
        assertTrue(folder.contentView.pageCount > 1);
        assertEquals(View.VISIBLE, folder.pageIndicator.getVisibility());
        assertEquals(folder.contentView.pageCount, folder.pageIndicator.getPageCount());
        assertEquals(0f, folder.pageIndicator.dotProgress[0], 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(folder.pageIndicator.dotProgress);

        ModelWriter.MODEL_EXECUTOR.submit(() -> { }).get();
        try (Cursor c = db.rawQuery("SELECT options FROM favorites WHERE _id = 1", null)) {
            c.moveToFirst();
            assertEquals(FolderInfo.FLAG_MULTI_PAGE_ANIMATION, c.getInt(0) & FolderInfo.FLAG_MULTI_PAGE_ANIMATION);
        }
    }
}
