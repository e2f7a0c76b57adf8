/*
 * Follows a drawer folder from its settings page to the launcher. It installs two apps and adds
 * the folder "Games" by invoking the add dialog's action directly. It then clicks down the
 * settings rows to that folder's page, checks the mail app, and saves with the top bar's
 * unlabelled node. Last, it starts the launcher and collects the contents of the drawer's folders.
 * The settings steps and the launcher share only what the save stores, so the final list shows
 * that the checked app reached the folder and the unchecked one did not.
 */
package com.android.launcher3;

import static com.android.launcher3.HiddenAppsPageTest.click;
import static com.android.launcher3.HiddenAppsPageTest.composeRoot;
import static com.android.launcher3.HiddenAppsPageTest.idle;
import static com.android.launcher3.HiddenAppsPageTest.stateOf;
import static com.android.launcher3.HiddenAppsPageTest.unlabelled;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import android.view.View;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.state.ToggleableState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/**
 * A drawer folder's page (Settings, Interface, App drawer, Custom folders, the folder) lists the apps
 * with checkboxes, checked when the folder holds them (FolderShortcutMatcher); the top bar's check
 * makes the checked ones the folder's apps (FolderSaveCallback), and the drawer shows the folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DrawerFolderAppsTest {

    @Test
    public void appsCheckedOnAFoldersPageShowInItInTheDrawer() throws Exception {
        // install returns the title the app is shown under. That title is used both to find the
        // row on the page and to compare the folder's contents.
        String mail = InstalledApps.install(RuntimeEnvironment.getApplication(), new ComponentName("com.example.mail", "com.example.mail.Inbox"));
        InstalledApps.install(RuntimeEnvironment.getApplication(), new ComponentName("com.example.notes", "com.example.notes.Notes"));
        // a folder added on the custom folders page (its add dialog's callback; the editor saves the list)
        SnapshotStateList folders = new SnapshotStateList();
        // The folder is added before the activity is built, so the custom folders page already
        // lists "Games" when it is composed.
        new DrawerFolderAction(folders, new ClickWrapper(4, folders), 0).invoke("Games");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        String custom = activity.getString(R.string.drawer_custom_folders_title);
        // The custom folders row is clicked twice in a row, as in the other settings paths, and
        // the last click opens the folder's own page.
        for (String row : new String[]{activity.getString(R.string.home_category_layout_subcategory_interface),
                activity.getString(R.string.section_drawer), custom, custom, "Games"}) {
            // Idling before each lookup lets the previous click's navigation compose the next
            // page.
            idle(root);
            click(ComposeNodes.find(root, row, true));
        }
        idle(root);
        // A newly added folder holds no apps, so the mail row starts unchecked.
        assertEquals(ToggleableState.Off, stateOf(root, mail, ToggleableState.Off));
        click(ComposeNodes.find(root, mail, true));
        assertEquals(ToggleableState.On, stateOf(root, mail, ToggleableState.On));
        // The save control is taken as the unlabelled node found from the page's Compose root.
        // Clicking it stores the checked apps for the folder.
        click(unlabelled(composeRoot(root).getSemanticsOwner().getUnmergedRootSemanticsNode()));
        idle(root);

        // A new launcher reads what the save stored. Idling the main looper lets its load finish
        // before the adapter items are read.
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        for (AdapterItem item : launcher.allAppsView.adapterHolders[0].drawerState.adapterItems) {
            // Items without a folderHolder add nothing, so only folder contents appear, each as
            // "title: app".
            for (ShortcutInfo inside : item.folderHolder == null ? List.<ShortcutInfo>of() : item.folderHolder.folder.contents) {
                shown.add(item.folderHolder.folder.title + ": " + inside.title);
            }
        }
        // Exactly one entry: Games holds the mail app, and the unchecked notes app is not in it.
        assertEquals(List.of("Games: " + mail), shown);
    }
}
