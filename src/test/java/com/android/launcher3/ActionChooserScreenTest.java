package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActionChooserScreenTest {

    @Test
    public void chooserShowsTheGestureActionsAndATapHandsOnTheActionKey() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<Object> selected = new ArrayList<>();
        int[] dismissed = {0};
        Function1<Object, Unit> onSelect = action -> {
            selected.add(action);
            return Unit.INSTANCE;
        };
        Function0<Unit> onDismiss = () -> {
            dismissed[0]++;
            return Unit.INSTANCE;
        };
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-3, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
            ActionChooserScreen.chooseItem("Pick an action", onSelect, onDismiss, true, c, 0, 0);
            return Unit.INSTANCE;
        }));
        idle(view);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the chooser opens as a dialog", dialog);
        View window = dialog.getWindow().getDecorView();
        idle(window);

        assertNotNull("the title is on screen", find(window, "Pick an action", false));
        click(find(window, "Overview", true));
        assertEquals(List.of("show_overview"), selected);

        click(find(window, activity.getString(android.R.string.cancel), true));
        idle(window);
        assertEquals(1, dismissed[0]);
    }

    private static void click(SemanticsNode node) {
        assertNotNull("a clickable row with that text", node);
        ((Function0<?>) ((AccessibilityAction<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
    }

    /** Runs the main looper, then the layout pass that Compose asks for with invalidate(). */
    private static void idle(View view) {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
        measure(view);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
    }

    private static void measure(View view) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                measure(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static SemanticsNode find(View view, String text, boolean clickable) {
        if (view instanceof ViewRootForTest) {
            return find(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, clickable);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = find(((ViewGroup) view).getChildAt(i), text, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text, boolean clickable) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text, clickable);
            if (found != null) {
                return found;
            }
        }
        boolean canClick = node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
        return (!clickable || canClick) && hasText(node, text) ? node : null;
    }

    private static boolean hasText(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (Object shown : (List<?>) node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (text.equals(shown.toString())) {
                    return true;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (hasText(child, text)) {
                return true;
            }
        }
        return false;
    }
}
