package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.views.EditBottomSheet;

/** The edit sheet's folder rename (DispatchLambda1 kind 4, the label updater bindFolder makes) stores the title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FolderRenameStoreTest {
    @Test
    public void renameWritesTheNewTitleIntoTheFolderRow() throws Exception {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SQLiteDatabase db = AppComponentProvider.getInstance(launcher).launcherProvider.dbHelper.getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("title", "Old");
        row.put("itemType", ItemInfo.ITEM_TYPE_FOLDER);
        row.put("container", ItemInfo.CONTAINER_DESKTOP);
        FolderInfo folder = new FolderInfo();
        folder.id = db.insert("favorites", null, row);
        folder.title = "Old";
        folder.container = ItemInfo.CONTAINER_DESKTOP;
        EditBottomSheet sheet = (EditBottomSheet) launcher.getLayoutInflater()
                .inflate(R.layout.app_edit_bottom_sheet, launcher.dragLayer, false);

        new DispatchLambda1(folder, 4, sheet).invoke("Games");
        ModelWriter.MODEL_EXECUTOR.submit(() -> { }).get();

        try (Cursor c = db.query("favorites", new String[]{"title"}, "_id = ?",
                new String[]{Long.toString(folder.id)}, null, null, null)) {
            c.moveToFirst();
            assertEquals("Games", c.getString(0));
        }
    }
}
