package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.providers.DrawerFolderInfo;

/**
 * The drawer shows the folders the folder editor saved (its save action, ClickWrapper kind 4, as
 * LauncherUtils.DrawerFoldersSection makes it): by their position (SortComparator kind 0), each
 * folder's apps by title (kind 1); the tab editor's reorder and rename leave them as they are; every
 * folder the editor adds shows in the main list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DrawerFolderOrderTest {
    private static final ComponentName NOTES = new ComponentName("com.example.notes", "com.example.notes.Notes");
    private static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Mail");
    private static final ComponentName MAPS = new ComponentName("com.example.maps", "com.example.maps.Maps");

    private static DrawerFolderInfo folder(String title, int position, ComponentName... apps) {
        DrawerFolderInfo folder = new DrawerFolderInfo();
        folder.title = title;
        folder.position = position;
        for (ComponentName app : apps) {
            ShortcutInfo item = new ShortcutInfo();
            item.title = app.getPackageName(); // the label the platform gives the installed app
            item.componentName = app.flattenToString();
            folder.contents.add(item);
        }
        return folder;
    }

    /** The folder editor saves its list, as the user left it. */
    private static void saveFolders(DrawerFolderInfo... folders) {
        LauncherHelper.getPrefsHolder().preferences.edit().putBoolean("pref_show_folders_first", true).commit();
        SnapshotStateList edited = new SnapshotStateList();
        edited.addAll(List.of(folders));
        new ClickWrapper(4, edited).invoke();
    }

    /** The drawer's folders when the launcher starts, each as its title and its apps' titles. */
    private static List<String> shown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ComponentName component : new ComponentName[]{NOTES, MAIL, MAPS}) {
            InstalledApps.install(app, component);
        }
        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        for (AdapterItem item : controller.get().allAppsView.adapterHolders[0].drawerState.adapterItems) {
            if (item.folderHolder != null) {
                StringBuilder line = new StringBuilder(item.folderHolder.folder.title);
                for (ShortcutInfo inside : item.folderHolder.folder.contents) {
                    line.append(' ').append(inside.title);
                }
                shown.add(line.toString());
            }
        }
        controller.destroy(); // unregisters its settings listener before the next test writes
        return shown;
    }

    @Test
    public void foldersKeepTheirPositionAndTheirAppsSortByTitle() throws Exception {
        // stored Alpha first (a renamed folder goes to the list's end), but Zeta holds position 0
        saveFolders(folder("Alpha", 1, MAPS), folder("Zeta", 0, NOTES, MAIL));
        assertEquals(List.of("Zeta com.example.mail com.example.notes", "Alpha com.example.maps"), shown());
    }

    @Test
    public void foldersAddedInTheEditorAllShowAmongTheAppsByTitle() throws Exception {
        // the folder editor's add (DrawerFolderAction kind 0, saving through ClickWrapper kind 4), twice
        SnapshotStateList folders = new SnapshotStateList();
        ClickWrapper save = new ClickWrapper(4, folders);
        new DrawerFolderAction(folders, save, 0).invoke("Games");
        new DrawerFolderAction(folders, save, 0).invoke("Apps");
        // each gets an app (as its page's FolderSaveCallback would), and the list is saved again
        ((DrawerFolderInfo) folders.get(0)).contents.addAll(folder("", 0, NOTES).contents);
        ((DrawerFolderInfo) folders.get(1)).contents.addAll(folder("", 0, MAIL).contents);
        save.invoke();
        // folders-first is off: folders and apps merge by title (SortComparator kind 2)
        assertEquals(List.of("Apps com.example.mail", "Games com.example.notes"), shown());
    }

    @Test
    public void reorderingAndRenamingTabsKeepsTheFolders() throws Exception {
        saveFolders(folder("Zeta", 0, NOTES, MAIL));
        // the tab editor as LauncherUtils.DrawerTabsSection joins it: add two tabs, drag Work up, rename Games
        SnapshotStateList tabs = new SnapshotStateList();
        tabs.addAll(LauncherUtils.loadDrawerFolders());
        new DrawerTabAction(tabs, 0).invoke("Games");
        new DrawerTabAction(tabs, 0).invoke("Work");
        new NoOpValueHandler(8).invoke(List.of(tabs.get(1), tabs.get(0)));
        new SettingsLambda(tabs, 0).invoke(tabs.get(0), "Play");
        List<String> tabTitles = new ArrayList<>();
        for (Object tab : LauncherUtils.loadDrawerFolders()) {
            tabTitles.add(String.valueOf(((DrawerFolderInfo) tab).title));
        }
        assertEquals(List.of("Work", "Play"), tabTitles);
        assertEquals(List.of("Zeta com.example.mail com.example.notes"), shown());
    }
}
