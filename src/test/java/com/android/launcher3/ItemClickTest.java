package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import com.android.launcher3.folder.FolderIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.applock.LockPromptActivity;

/** Issue 19, item 3: the home screen's items take their taps through WorkspaceItemClickListener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ItemClickTest {

    private static void row(SQLiteDatabase db, long id, String intent, long container, int cellX, int itemType) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("title", "Item " + id);
        values.put("intent", intent);
        values.put("container", container);
        values.put("screen", 0);
        values.put("cellX", cellX);
        values.put("cellY", 0);
        values.put("spanX", 1);
        values.put("spanY", 1);
        values.put("itemType", itemType);
        db.insert("favorites", null, values);
    }

    @Test
    public void aTapOnAHomeAppLaunchesItAndATapOnAFolderOpensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName clock = new ComponentName("com.example.clock", "com.example.clock.Main");
        InstalledApps.install(app, clock);
        String intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(clock).toUri(0);
        SQLiteDatabase db = AppComponentProvider.getInstance(app).launcherProvider.dbHelper.getWritableDatabase();
        row(db, 1, intent, ItemInfo.CONTAINER_DESKTOP, 0, ItemInfo.ITEM_TYPE_APPLICATION);
        row(db, 2, null, ItemInfo.CONTAINER_DESKTOP, 1, ItemInfo.ITEM_TYPE_FOLDER);
        row(db, 3, intent, 2, 0, ItemInfo.ITEM_TYPE_APPLICATION);

        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // drops what the start itself opened (the intro)
        }
        CellLayout page = launcher.workspace.workspaceScreens.get(0L);

        View appIcon = page.shortcutsContainer.getChildAt(0, 0);
        appIcon.performClick();
        assertEquals(clock, shadowOf(launcher).getNextStartedActivity().getComponent());

        FolderIcon folderIcon = (FolderIcon) page.shortcutsContainer.getChildAt(1, 0);
        folderIcon.performClick();
        assertSame(launcher.dragLayer, folderIcon.folder.getParent());
    }

    @Test
    public void aTapOnALockedHomeAppOpensTheUnlockPromptInstead() throws Exception {
        assertEquals(LockPromptActivity.class.getName(), tapOnALockedHomeApp());
    }

    /** AppLockChecker locks nothing where no biometric can unlock (BiometricManager.canAuthenticate). */
    @Test
    public void withNoBiometricALockedHomeAppOpensAtOnce() throws Exception {
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.biometrics.BiometricManager.class));
        biometrics.setCanAuthenticate(false);
        assertEquals("com.example.clock.Main", tapOnALockedHomeApp());
    }

    /** Taps the home screen's clock app, locked (fingerprint_lock on); answers the activity it starts. */
    private static String tapOnALockedHomeApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName clock = new ComponentName("com.example.clock", "com.example.clock.Main");
        InstalledApps.install(app, clock);
        String intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(clock).toUri(0);
        row(AppComponentProvider.getInstance(app).launcherProvider.dbHelper.getWritableDatabase(), 1, intent,
                ItemInfo.CONTAINER_DESKTOP, 0, ItemInfo.ITEM_TYPE_APPLICATION);
        LauncherHelper.getPrefsHolder().preferences.edit().putBoolean("fingerprint_lock", true)
                .putStringSet("locked_apps", java.util.Collections.singleton(clock.flattenToString())).commit();

        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(launcher).getNextStartedActivity() != null) {
        }
        launcher.workspace.workspaceScreens.get(0L).shortcutsContainer.getChildAt(0, 0).performClick();
        return shadowOf(launcher).getNextStartedActivity().getComponent().getClassName();
    }
}
