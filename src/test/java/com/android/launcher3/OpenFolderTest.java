/*
 * Writes two favorites rows straight into the launcher's database before the launcher starts: a
 * folder on the desktop, and Camera with container 1, the folder's id. The launcher loads them,
 * and the folder icon at cell (0, 0) is clicked open. One test sets the bold text style first and
 * checks the open folder's title typeface. The other opens the edit sheet from the folder's edit
 * button and sets a new name through the Compose field's SetText action. It then checks both the
 * icon's label and the folder row's title.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.text.AnnotatedString;

import com.android.launcher3.folder.FolderIcon;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.views.EditBottomSheet;

/** A home-screen folder, opened (its title, its Edit button). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OpenFolderTest {
    /**
     * db and icon are set by openFolder, so a test must call it before reading either.
     */
    private SQLiteDatabase db;
    private FolderIcon icon;

    /** Starts the home screen with a folder (holding Camera) at its first cell, and opens the folder. */
    private ProjektLauncher openFolder() {
        db = AppComponentProvider.getInstance(RuntimeEnvironment.getApplication())
                .launcherProvider.dbHelper.getWritableDatabase();
        FolderSortTest.row(db, 1, "Folder", ItemInfo.CONTAINER_DESKTOP, 0);
        FolderSortTest.row(db, 2, "Camera", 1, 0);
        // The launcher is built after the rows are written, so its load reads them.
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        icon = (FolderIcon) launcher.workspace.workspaceScreens.get(0L).shortcutsContainer.getChildAt(0, 0);
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    /** The text style setting (pref_text_style, 1 = bold): the folder's title is drawn in the bold face. */
    @Test
    public void boldTextStyleMakesAnOpenFolderTitleBold() {
        LauncherHelper.getPrefsHolder().preferences.edit().putString("pref_text_style", "1").commit();
        PackageObserverRegistry.setSecondaryMediumTypeface(null); // the process keeps the face an earlier test loaded
        openFolder();

        // getStyle reports the style of the face the title actually uses, so the preference must
        // have been applied when the folder opened.
        assertEquals(Typeface.BOLD, icon.folder.titleView.getTypeface().getStyle());
    }

    /** The Edit button opens the edit sheet, where a new name is shown and stored. */
    @Test
    public void renameWritesTheNewTitleIntoTheFolderRow() throws Exception {
        ProjektLauncher launcher = openFolder();

        // The edit sheet is added to the drag layer rather than returned, so the drag layer's
        // children are searched for it. The last EditBottomSheet found is used.
        icon.folder.actionHost.editButton.performClick();
        ComposeNodes.idle(launcher.getWindow().getDecorView());
        EditBottomSheet sheet = null;
        for (int i = 0; i < launcher.dragLayer.getChildCount(); i++) {
            if (launcher.dragLayer.getChildAt(i) instanceof EditBottomSheet) {
                sheet = (EditBottomSheet) launcher.dragLayer.getChildAt(i);
            }
        }
        ((Function1<AnnotatedString, Boolean>) PopupSheetsTest.textField(((ViewRootForTest) ((ViewGroup) sheet
                .findViewById(R.id.main_view)).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode())
                .getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction())
                .invoke(new AnnotatedString("Games", Collections.emptyList(), Collections.emptyList()));
        // The idle lets the composition apply the new text before the model write is awaited.
        ComposeNodes.idle(launcher.getWindow().getDecorView());
        // Waiting on an empty model executor task lets the title write reach the database before
        // the query.
        ModelWriter.MODEL_EXECUTOR.submit(() -> { }).get();

        assertEquals("Games", icon.mFolderName.getText().toString());
        // _id 1 is the folder row written by openFolder.
        try (Cursor c = db.rawQuery("SELECT title FROM favorites WHERE _id = 1", null)) {
            c.moveToFirst();
            assertEquals("Games", c.getString(0));
        }
    }
}
