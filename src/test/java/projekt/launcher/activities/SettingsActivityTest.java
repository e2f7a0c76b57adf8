/*
 * Drives the settings activity's Compose screen through its semantics tree instead of its views.
 * nodes walks the decor view into every Compose root and flattens the unmerged semantics nodes,
 * and texts reads the strings those nodes show. scrollTo and click invoke the lazy list's
 * scroll-to-index action and a node's click action directly. Every action is followed by idle, so
 * the next nodes call sees the recomposed screen.
 */
package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.android.launcher3.LauncherHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The first page (the "home" route) shows its title and its category rows; its Integrations
     * row opens that page, and a click on the Google feed switch there stores the flipped setting.
     */
    @Test
    public void firstPageShowsItsTitlesAndASettingSwitchedThereIsStored() {
        // setup() takes the activity through create, start and resume, and the idle that follows
        // lets the first composition settle before the tree is read.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();

        // The page is a lazy list: its rows are read as it is scrolled through.
        List<String> texts = new ArrayList<>(texts(nodes(activity)));
        for (int index = 0; scrollTo(activity, index); index++) {
            idle();
            texts.addAll(texts(nodes(activity)));
        }
        // Each of these strings must appear somewhere in the gathered texts. On failure, the
        // message prints the whole list.
        for (int id : new int[]{R.string.settings_home_title, R.string.home_category_theme,
                R.string.home_category_theme_subcategory_iconography, R.string.home_category_layout_subcategory_interface,
                R.string.home_category_behaviour_subcategory_gestures, R.string.home_category_more_subcategory_integrations}) {
            assertTrue(texts.toString(), texts.contains(activity.getString(id)));
        }

        String integrations = activity.getString(R.string.home_category_more_subcategory_integrations);
        // After the full pass the list stands near its end, so it scrolls again from index 0. It
        // stops once the Integrations text is in the tree or the list runs out.
        for (int index = 0; !texts(nodes(activity)).contains(integrations) && scrollTo(activity, index); index++) {
            idle();
        }
        // The clickable row found for the text is clicked, which opens the Integrations page.
        click(clickableWith(nodes(activity), integrations));
        idle();

        // The switch is found on the new page before the click, so its value can be read first.
        SemanticsNode feedSwitch = clickableWith(nodes(activity), activity.getString(R.string.pref_enable_minus_one));
        SharedPreferences settings = LauncherHelper.getLauncherPreferences2().getSharedPreferences();
        // The stored value must come out negated. Its key must also be in the shared preferences,
        // which shows it was written and not just read back as a default.
        boolean before = (Boolean) LauncherHelper.getLauncherPreferences2().enableMinusOne.get();
        click(feedSwitch);
        idle();
        assertEquals(!before, LauncherHelper.getLauncherPreferences2().enableMinusOne.get());
        assertTrue(settings.getAll().toString(), settings.contains(LauncherHelper.getLauncherPreferences2().enableMinusOne.getKey()));
    }

    private static void idle() {
        // Compose's own apply loop starts once per JVM, in the first test that composes: send the
        // state writes of this test to the composition here.
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
        // idleFor moves the looper's clock forward 500 ms, so delayed posts such as transitions
        // also run.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(500));
    }

    /**
     * Takes the node's OnClick action and calls its no-argument lambda. Callers pass only nodes
     * that clickableWith found holding that action.
     */
    private static void click(SemanticsNode node) {
        ((Function0<?>) ((AccessibilityAction<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
    }

    /** The clickable node whose subtree shows the text. */
    private static SemanticsNode clickableWith(List<SemanticsNode> nodes, String text) {
        // nodes lists parents before their children, so the outermost clickable node whose subtree
        // shows the text is returned.
        for (SemanticsNode node : nodes) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                List<SemanticsNode> below = new ArrayList<>();
                collect(node, below);
                if (texts(below).contains(text)) {
                    return node;
                }
            }
        }
        // assertNotNull on null always fails, reporting the message. The return below only
        // satisfies the compiler.
        assertNotNull("a clickable row showing " + text, null);
        return null;
    }

    /** Scrolls the page's lazy list to its item at index; false past its end. */
    private static boolean scrollTo(SettingsActivity activity, int index) {
        for (SemanticsNode node : nodes(activity)) {
            // The first node with a scroll-to-index action is taken as the page's lazy list. Only
            // a Boolean.TRUE result counts as a scroll.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())) {
                try {
                    return Boolean.TRUE.equals(((kotlin.jvm.functions.Function1<Integer, Boolean>) ((AccessibilityAction<?>) node.getConfig()
                            .get(SemanticsActions.INSTANCE.getScrollToIndex())).getAction()).invoke(index));
                } catch (IllegalArgumentException pastTheEnd) {
                    // An out-of-range index surfaces as IllegalArgumentException and is read as
                    // the end of the list.
                    return false;
                }
            }
        }
        // With no scrollable node the loops above stop at once.
        return false;
    }

    private static List<String> texts(List<SemanticsNode> nodes) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                // A node's text property is a list, and each entry is added as its own string.
                for (Object shown : (List<?>) node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                    texts.add(shown.toString());
                }
            }
        }
        return texts;
    }

    /**
     * The list is rebuilt on every call, so it reflects the latest composition.
     */
    private static List<SemanticsNode> nodes(SettingsActivity activity) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), nodes);
        return nodes;
    }

    private static void collect(View view, List<SemanticsNode> out) {
        if (view instanceof ViewRootForTest) {
            // A Compose root gives its whole semantics tree. Its child views are still walked
            // below, so nested Compose roots are found as well.
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
