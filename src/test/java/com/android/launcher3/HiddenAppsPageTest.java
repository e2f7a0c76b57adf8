package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ComponentName;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/**
 * The hidden-apps page, opened from Settings (Interface, App drawer, Hidden apps): its selection model
 * loads the apps checked as stored, a tap on a row checks it, and the top bar's check stores the checked
 * apps and goes back to the drawer page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HiddenAppsPageTest {
    private static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Inbox");
    private static final ComponentName NOTES = new ComponentName("com.example.notes", "com.example.notes.Notes");

    @Test
    public void aTappedAppIsHiddenWithTheStoredOnes() throws Exception {
        String mail = InstalledApps.install(RuntimeEnvironment.getApplication(), MAIL);
        String notes = InstalledApps.install(RuntimeEnvironment.getApplication(), NOTES);
        LauncherHelper.getPrefsHolder().preferences.edit().putStringSet("all_apps_hide", Set.of(NOTES.flattenToString())).commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Settings -> Interface -> App drawer -> Hidden apps
        for (int row : new int[]{R.string.home_category_layout_subcategory_interface, R.string.section_drawer,
                R.string.hidden_apps_title}) {
            idle(root);
            click(ComposeNodes.find(root, activity.getString(row), true));
        }
        idle(root);

        assertEquals(ToggleableState.Off, stateOf(root, mail, ToggleableState.Off));
        assertEquals(ToggleableState.On, stateOf(root, notes, ToggleableState.On));
        click(ComposeNodes.find(root, mail, true));
        assertEquals(ToggleableState.On, stateOf(root, mail, ToggleableState.On));

        // the top bar's check: the one clickable node that shows neither text nor a description
        click(unlabelled(composeRoot(root).getSemanticsOwner().getUnmergedRootSemanticsNode()));
        idle(root);
        assertEquals(Set.of(MAIL.flattenToString(), NOTES.flattenToString()),
                LauncherHelper.getPrefsHolder().preferences.getStringSet("all_apps_hide", null));
        // back on the drawer page
        assertNull(ComposeNodes.find(root, mail, true));
        assertNotNull(ComposeNodes.find(root, activity.getString(R.string.hidden_apps_title), true));
    }

    /** Long enough for the page transition to end. */
    static void idle(View root) {
        ComposeNodes.settle(root);
    }

    /** The row's checkbox state, once it is the expected one or after a second: the model works off the main thread. */
    static ToggleableState stateOf(View root, String label, ToggleableState expected) throws InterruptedException {
        ToggleableState state = null;
        for (int i = 0; i < 50 && state != expected; i++) {
            Thread.sleep(20);
            ComposeNodes.idle(root);
            SemanticsNode row = ComposeNodes.find(root, label, true);
            state = row == null ? null : row.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState());
        }
        return state;
    }

    static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest found = composeRoot(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static SemanticsNode unlabelled(SemanticsNode node) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = unlabelled(child);
            if (found != null) {
                return found;
            }
        }
        boolean labelled = false;
        for (SemanticsNode n : node.getChildren()) {
            labelled |= n.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                    || n.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription());
        }
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && !labelled
                && !node.getConfig().contains(SemanticsProperties.INSTANCE.getText()) ? node : null;
    }

    static void click(SemanticsNode node) {
        ComposeNodes.click(node);
    }
}
