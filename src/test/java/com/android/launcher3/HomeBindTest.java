/*
 * Loads home-screen content from rows written straight into the favorites table and checks it is
 * bound where the rows say: a desktop shortcut, a desktop folder with one item, and a dock
 * shortcut. It then clicks the shortcut and checks which component starts. Last, it adds a row
 * after binding, sets the app model state to -1, and pauses and resumes, expecting the new row on
 * the page.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.launcher3.folder.FolderIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/**
 * The home screen binds the favourites it loads at start; a tap on a shortcut starts it; a
 * stale app model is loaded and bound again on resume.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeBindTest {

    /**
     * Writes one favorites row on screen 0 with a 1×1 span. The intent is the URI form of a launch
     * intent, or null for a folder.
     */
    private static void row(SQLiteDatabase db, long id, String title, String intent, long container,
            int cellX, int cellY, int itemType) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("title", title);
        values.put("intent", intent);
        values.put("container", container);
        values.put("screen", 0);
        values.put("cellX", cellX);
        values.put("cellY", cellY);
        values.put("spanX", 1);
        values.put("spanY", 1);
        values.put("itemType", itemType);
        db.insert("favorites", null, values);
    }

    @Test
    public void theFavouritesAreBoundAtTheirCellsAndAShortcutTapStartsIt() {
        Application app = RuntimeEnvironment.getApplication();
        Intent mail = new Intent(Intent.ACTION_MAIN).setClassName("com.example.mail", "com.example.mail.Inbox");
        SQLiteDatabase db = AppComponentProvider.getInstance(app).launcherProvider.dbHelper.getWritableDatabase();
        row(db, 1, "Mail", mail.toUri(0), ItemInfo.CONTAINER_DESKTOP, 1, 2, ItemInfo.ITEM_TYPE_SHORTCUT);
        row(db, 2, "Tools", null, ItemInfo.CONTAINER_DESKTOP, 3, 0, ItemInfo.ITEM_TYPE_FOLDER);
        // Container 2 is the Tools folder's id, so Notes goes inside that folder rather than onto
        // the page.
        row(db, 3, "Notes", mail.toUri(0), 2, 0, 0, ItemInfo.ITEM_TYPE_SHORTCUT);
        row(db, 5, "Phone", mail.toUri(0), ItemInfo.CONTAINER_HOTSEAT, 1, 0, ItemInfo.ITEM_TYPE_SHORTCUT);

        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        ProjektLauncher launcher = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        CellLayout page = launcher.workspace.workspaceScreens.get(0L);
        View shortcut = page.shortcutsContainer.getChildAt(1, 2);
        assertEquals("Mail", ((TextView) shortcut).getText().toString());
        assertTrue(page.isOccupied(1, 2));
        View folder = page.shortcutsContainer.getChildAt(3, 0);
        assertEquals(1, ((FolderIcon) folder).info.contents.size());
        assertEquals("Phone", ((TextView) launcher.hotseat.content.shortcutsContainer.getChildAt(1, 0)).getText().toString());

        // Drains the started-activity queue so the next read sees only what the click starts.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // drops what the start itself opened (the intro)
        }
        shortcut.performClick();
        assertEquals(mail.getComponent(), shadowOf(launcher).getNextStartedActivity().getComponent());

        // Id 4 was left free. This row is written after binding, so it appears only if the resume
        // reloads the model.
        row(db, 4, "Camera", mail.toUri(0), ItemInfo.CONTAINER_DESKTOP, 0, 3, ItemInfo.ITEM_TYPE_SHORTCUT);
        launcher.getLauncherHelper().appModel.setState(-1);
        controller.pause().resume();
        assertEquals("Camera", ((TextView) page.shortcutsContainer.getChildAt(0, 3)).getText().toString());
        // There are three children: Mail, the Tools folder and Camera. Notes sits inside the
        // folder and Phone in the dock.
        assertEquals(3, page.shortcutsContainer.getChildCount());
    }
}
