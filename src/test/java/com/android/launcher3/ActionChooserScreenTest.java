/*
 * Each test starts ActionChooserActivity with a CREATE_SHORTCUT intent, takes the chooser's dialog
 * window from ShadowDialog, and drives its Compose content through ComposeNodes, which finds nodes
 * by their text and clicks them. Results are read from the activity's shadow: the result code, the
 * result intent's EXTRA_SHORTCUT_NAME and EXTRA_SHORTCUT_INTENT, and whether the activity is
 * finishing. Package manager state is seeded on the Robolectric shadow before start, so the
 * chooser's queries see it. Tabs whose entries load in the background are polled with short
 * sleeps, because a find made right after the tab opens can return null.
 */
package com.android.launcher3;

import static com.android.launcher3.ComposeNodes.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import projekt.launcher.R;
import projekt.launcher.activities.ActionChooserActivity;

/**
 * The shortcut action chooser as the system opens it (ActionChooserActivity for CREATE_SHORTCUT,
 * ActionChooserAction, SpecUtils.chooseItem's tabbed pager, LauncherActionLambda kind 2): a tapped action comes
 * back as the shortcut's start intent and name; Cancel closes the chooser without a shortcut.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionChooserScreenTest {

    /**
     * Idles the activity's own window first so its dialog gets shown. It then takes the newest
     * dialog and idles that window so its Compose tree is laid out. The dialog's decor view is
     * returned because the chooser's nodes live there, not in the activity's window.
     */
    private static View chooser(ActionChooserActivity activity) {
        ComposeNodes.idle(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the chooser opens as a dialog", dialog);
        View window = dialog.getWindow().getDecorView();
        ComposeNodes.idle(window);
        return window;
    }

    private static ActionChooserActivity start() {
        // setup() takes the activity through create, start and resume, so the dialog exists once
        // it returns.
        return Robolectric.buildActivity(ActionChooserActivity.class, new Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get();
    }

    @Test
    public void aTappedActionComesBackAsTheShortcutsStartIntent() {
        ActionChooserActivity activity = start();
        View window = chooser(activity);
        assertNotNull("the title is on screen", ComposeNodes.find(window, activity.getString(R.string.shortcut_gesture_action_select), false));

        // The launcher's actions are the third tab of the chooser's pager.
        click(ComposeNodes.find(window, activity.getString(R.string.action_chooser_actions), true));
        // Settles the pager after the tab click so the tab's entries are on screen when "Overview"
        // is searched.
        ComposeNodes.settle(window);
        click(ComposeNodes.find(window, "Overview", true));

        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Choosing an action answers at once, with no second screen.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("Overview", result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent startAction = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        // The action travels as a string extra: "show_overview" for the Overview entry.
        assertEquals("show_overview", startAction.getStringExtra("action"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTappedAppOnTheAppsTabComesBackAsItsStartIntent() throws Exception {
        // install returns the app's label, which is the text the row is found by.
        String label = InstalledApps.install(RuntimeEnvironment.getApplication(),
                new ComponentName("com.example.mail", "com.example.mail.Inbox"));
        // The shortcut's icon is the app's icon resource.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.example.mail").applicationInfo.icon = android.R.drawable.sym_def_app_icon;
        ActionChooserActivity activity = start();
        View window = chooser(activity);
        // The view model loads the apps off the main thread; the first tab shows them once loaded.
        SemanticsNode app = null;
        // Up to 50 rounds of 20 ms sleep followed by an idle, about 1 s in all; app stays null if
        // the row never appears.
        for (int i = 0; i < 50 && app == null; i++) {
            Thread.sleep(20);
            ComposeNodes.idle(window);
            app = ComposeNodes.find(window, label, true);
        }

        click(app);

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent startAction = shadow.getResultIntent().getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        // An app entry comes back as the "custom_app;" action, with its package in a separate
        // extra.
        assertEquals("custom_app;", startAction.getStringExtra("action"));
        assertEquals("com.example.mail", startAction.getStringExtra("package"));
    }

    @Test
    public void aShortcutMadeOnTheShortcutsTabComesBackAsItsIntent() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ComponentName maker = new ComponentName("com.example.dial", "com.example.dial.DirectDial");
        ResolveInfo info = new ResolveInfo();
        // Registering the activity and a resolve info for CREATE_SHORTCUT with the DEFAULT
        // category makes it a shortcut maker that the chooser can list.
        info.activityInfo = Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(maker);
        info.activityInfo.nonLocalizedLabel = "Direct dial";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_CREATE_SHORTCUT).addCategory(Intent.CATEGORY_DEFAULT), info);
        ActionChooserActivity activity = start();
        View window = chooser(activity);
        SemanticsNode row = shortcutRow(activity, window, "Direct dial");

        click(row);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Tapping a maker starts it for a result instead of finishing. The test then plays the
        // maker's part by answering with a DIAL intent as the shortcut intent.
        Intent started = shadow.getNextStartedActivityForResult().intent;
        assertEquals(maker, started.getComponent());
        Intent made = new Intent(Intent.ACTION_DIAL);
        shadow.receiveResult(started, Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_SHORTCUT_INTENT, made));
        // Idles so the chooser handles the maker's answer before the result is read.
        ComposeNodes.idle(window);

        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent startAction = shadow.getResultIntent().getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        // Only the "custom_shortcut;" prefix is checked; the rest of the action string is not.
        assertTrue(startAction.getStringExtra("action").startsWith("custom_shortcut;"));
    }

    /** A shortcut maker whose app is removed after the list is queried leaves the other makers listed. */
    @Test
    public void aMakerRemovedWhileTheListLoadsLeavesTheOthersListed() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent make = new Intent(Intent.ACTION_CREATE_SHORTCUT).addCategory(Intent.CATEGORY_DEFAULT);
        // Both makers answer the same intent. One package is removed only after both resolve infos
        // are registered, so the chooser's query can still name a maker that the package manager
        // no longer has.
        for (String pkg : new String[]{"com.example.dial", "com.example.gone"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(pkg, pkg + ".Maker"));
            info.activityInfo.nonLocalizedLabel = pkg;
            Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(make, info);
        }
        Shadows.shadowOf(app.getPackageManager()).removePackage("com.example.gone");
        ActionChooserActivity activity = start();
        View window = chooser(activity);
        SemanticsNode row = shortcutRow(activity, window, "com.example.dial");
        // Only the surviving maker's row is checked; it is null if the row did not appear within
        // the polling window.
        assertNotNull(row);
    }

    @Test
    public void cancelClosesTheChooserWithoutAShortcut() {
        ActionChooserActivity activity = start();
        View window = chooser(activity);

        // The button is found by the platform's own Cancel string.
        click(ComposeNodes.find(window, activity.getString(android.R.string.cancel), true));

        assertTrue(activity.isFinishing());
        // Cancelling sets RESULT_CANCELED and no result intent is checked.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }

    /** Opens the shortcuts tab and waits (up to 1 s) for the maker's row labelled label. */
    private static SemanticsNode shortcutRow(ActionChooserActivity activity, View window, String label) throws InterruptedException {
        // Opens the shortcuts tab, then polls the same way as the apps tab: 50 rounds of 20 ms.
        click(ComposeNodes.find(window, activity.getString(R.string.action_chooser_shortcuts), true));
        ComposeNodes.settle(window);
        SemanticsNode row = null;
        for (int i = 0; i < 50 && row == null; i++) {
            Thread.sleep(20);
            ComposeNodes.idle(window);
            row = ComposeNodes.find(window, label, true);
        }
        // Returns null when no row with that label appeared; each caller asserts on it or clicks
        // it.
        return row;
    }
}
