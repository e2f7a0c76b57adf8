package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.view.View;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.activities.SettingsActivity;

/**
 * The hidden-apps page: its selection model loads the apps checked as stored, a tap on a row checks
 * it, and the top bar's check stores the checked apps and closes the page.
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
        ContextCaptureKey nav = new ContextCaptureKey("home");
        ContextCaptureKey.navigate(nav, "hidden_apps");
        Function2<Composer, Integer, Unit> page = (c, ch) -> {
            AppSelectionPage.hiddenApps(nav, c, 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, (c, ch) -> {
            CompositionLocals.ThemedSurface(ComposableLambdaKt.composableLambdaInstance(1, true, page), c, 6);
            return Unit.INSTANCE;
        });
        View root = activity.getWindow().getDecorView();

        assertEquals(ToggleableState.Off, stateOf(root, mail, ToggleableState.Off));
        assertEquals(ToggleableState.On, stateOf(root, notes, ToggleableState.On));
        click(ComposeNodes.find(root, mail, true));
        assertEquals(ToggleableState.On, stateOf(root, mail, ToggleableState.On));

        // the top bar's check: the one clickable node that shows neither text nor a description
        click(unlabelled(composeRoot(root).getSemanticsOwner().getUnmergedRootSemanticsNode()));
        ComposeNodes.idle(root);
        assertEquals(Set.of(MAIL.flattenToString(), NOTES.flattenToString()),
                LauncherHelper.getPrefsHolder().preferences.getStringSet("all_apps_hide", null));
        assertEquals("home", nav.getCurrentRoute());
    }

    /** The row's checkbox state, once it is the expected one or after a second: the model works off the main thread. */
    private static ToggleableState stateOf(View root, String label, ToggleableState expected) throws InterruptedException {
        ToggleableState state = null;
        for (int i = 0; i < 50 && state != expected; i++) {
            Thread.sleep(20);
            ComposeNodes.idle(root);
            SemanticsNode row = ComposeNodes.find(root, label, true);
            state = row == null ? null : row.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState());
        }
        return state;
    }

    private static ViewRootForTest composeRoot(View view) {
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

    private static SemanticsNode unlabelled(SemanticsNode node) {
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

    private static void click(SemanticsNode node) {
        assertNotNull(node);
        ((Function0<?>) ((AccessibilityAction<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
    }
}
