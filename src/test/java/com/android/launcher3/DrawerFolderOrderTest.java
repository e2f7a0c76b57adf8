package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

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

/** The drawer shows its folders in the order the folder editor saved, each folder's apps by title (AllAppsModel). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DrawerFolderOrderTest {
    private static DrawerFolderInfo folder(String title, ComponentName... apps) {
        DrawerFolderInfo folder = new DrawerFolderInfo();
        folder.title = title;
        for (ComponentName app : apps) {
            ShortcutInfo item = new ShortcutInfo();
            item.title = app.getPackageName(); // the label the platform gives the installed app
            item.componentName = app.flattenToString();
            folder.contents.add(item);
        }
        return folder;
    }

    @Test
    public void foldersKeepTheSavedOrderAndTheirAppsSortByTitle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Notes");
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Mail");
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Maps");
        InstalledApps.install(app, notes);
        InstalledApps.install(app, mail);
        InstalledApps.install(app, maps);
        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // the folder editor saves its list (Zeta above Alpha); the drawer shows folders first
        LauncherHelper.getPrefsHolder().preferences.edit().putBoolean("pref_show_folders_first", true).commit();
        List<DrawerFolderInfo> edited = new ArrayList<>(List.of(folder("Zeta", notes, mail), folder("Alpha", maps)));
        new NoOpValueHandler(8).invoke(edited);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = new ArrayList<>();
        for (AdapterItem item : controller.get().allAppsView.adapterHolders[0].drawerState.adapterItems) {
            if (item.folderHolder != null) {
                DrawerFolderInfo folder = item.folderHolder.folder;
                StringBuilder line = new StringBuilder(folder.title);
                for (ShortcutInfo inside : folder.contents) {
                    line.append(' ').append(inside.title);
                }
                shown.add(line.toString());
            }
        }
        assertEquals(List.of("Zeta com.example.mail com.example.notes", "Alpha com.example.maps"), shown);
    }
}
