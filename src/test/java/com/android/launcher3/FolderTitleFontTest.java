package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Looper;

import com.android.launcher3.folder.FolderIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** The text style setting (pref_text_style, 1 = bold): an open folder's title is drawn in the bold face. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FolderTitleFontTest {

    @Test
    public void boldTextStyleMakesAnOpenFolderTitleBold() {
        LauncherHelper.getPrefsHolder().preferences.edit().putString("pref_text_style", "1").commit();
        SQLiteDatabase db = AppComponentProvider.getInstance(RuntimeEnvironment.getApplication())
                .launcherProvider.dbHelper.getWritableDatabase();
        FolderSortTest.row(db, 1, "Folder", ItemInfo.CONTAINER_DESKTOP, 0);
        FolderSortTest.row(db, 2, "Camera", 1, 0);
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FolderIcon icon = (FolderIcon) launcher.workspace.workspaceScreens.get(0L).shortcutsContainer.getChildAt(0, 0);
        icon.performClick();

        assertEquals(Typeface.BOLD, icon.folder.titleView.getTypeface().getStyle());
    }
}
