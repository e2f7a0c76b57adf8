/*
 * Opens the settings, goes to the colour page's theme seed and taps its custom swatch, then sets
 * the HSV picker's hue slider to 200. The test checks that the stored seed's hue is 200. Nodes are
 * reached through Compose semantics in every window: click runs a node's OnClick action directly,
 * and each step ends by idling so that recomposition and animations settle.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import java.time.Duration;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/** The theme colour page's custom seed: its "+" swatch opens the HSV picker, and a colour picked there is stored. */
@RunWith(RobolectricTestRunner.class)
public class ThemeSeedPickerTest {

    @Test
    public void aHuePickedInTheCustomSeedPickerIsStoredAsTheSeed() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        LauncherPreferences2 prefs = LauncherHelper.getLauncherPreferences2();
        // Custom colour mode is set before the pages are opened.
        prefs.themeColorMode.set("custom");
        idle();
        // Colors, then Theme seed, then the swatch whose content description is the "custom"
        // string.
        click(find(SemanticsProperties.INSTANCE.getText(), activity.getString(R.string.home_category_theme_subcategory_colors)));
        click(find(SemanticsProperties.INSTANCE.getText(), activity.getString(R.string.theme_seed)));
        click(find(SemanticsProperties.INSTANCE.getContentDescription(), activity.getString(R.string.custom)));

        // With no key, find returns the first node with a SetProgress action, which here is the
        // hue slider.
        SemanticsNode hue = find(null, null);
        ((Function1<Float, Boolean>) ((AccessibilityAction<?>) hue.getConfig().get(SemanticsActions.INSTANCE.getSetProgress()))
                .getAction()).invoke(200f);
        idle();

        float[] hsv = new float[3];
        // The hue is read back from the stored int colour. The 2-degree tolerance allows for
        // rounding through the 8-bit channels.
        android.graphics.Color.colorToHSV(((Number) prefs.themeColorSeed.get()).intValue(), hsv);
        assertEquals(200f, hsv[0], 2f);
    }

    private static void idle() {
        // Sends pending snapshot changes so recomposition is scheduled, then advances the main
        // looper by 500 ms to run it and any animation.
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(500));
    }

    private static void click(SemanticsNode node) {
        ((Function0<?>) ((AccessibilityAction<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        idle();
    }

    /** In any window, the clickable node showing the text under the key, or with no key the slider. */
    private static SemanticsNode find(SemanticsPropertyKey<? extends List<?>> key, String text) {
        // Every window is searched, so nodes in a dialog's window are found as well as in the
        // activity's.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            SemanticsNode found = find(window, key, text);
            if (found != null) {
                return found;
            }
        }
        // Fails the test with the text in its message when no window holds a matching node.
        assertNotNull("a node showing " + text, null);
        return null;
    }

    private static SemanticsNode find(View view, SemanticsPropertyKey<? extends List<?>> key, String text) {
        // A Compose root view: the search switches to its unmerged semantics tree, so each node's
        // own properties and actions are seen.
        if (view instanceof ViewRootForTest) {
            return find(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), key, text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SemanticsNode found = find(((ViewGroup) view).getChildAt(i), key, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, SemanticsPropertyKey<? extends List<?>> key, String text) {
        // Parents are tested before their children. A clickable ancestor whose subtree shows the
        // text is therefore returned rather than the text node itself, which has no OnClick
        // action.
        if (key == null ? node.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())
                : node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && shows(node, key, text)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, key, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shows(SemanticsNode node, SemanticsPropertyKey<? extends List<?>> key, String text) {
        // The text must equal one entry of the node's list under the key exactly, or be found in a
        // descendant.
        if (node.getConfig().contains(key)) {
            for (Object shown : node.getConfig().get(key)) {
                if (text.equals(shown.toString())) {
                    return true;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (shows(child, key, text)) {
                return true;
            }
        }
        return false;
    }
}
