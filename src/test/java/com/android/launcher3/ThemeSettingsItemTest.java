package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class ThemeSettingsItemTest {

    @Test
    public void blackoutRowShowsItsTitleAndAClickSwitchesItOnAndStoresIt() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        LauncherPreferences2 prefs = new LauncherPreferences2(activity.getApplication());
        String title = activity.getString(R.string.blackout_mode_title);
        ComposeView view = show(activity, new ThemeSettingsItem(prefs, new ContextCaptureKey("colors"), 1));

        SemanticsNode row = ComposeNodes.find(view, title, true);
        assertNotNull("the blackout row's title is on screen", row);
        assertEquals(ToggleableState.Off, row.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()));

        ((Function0<?>) ((AccessibilityAction<?>) row.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        ComposeNodes.idle(view);

        row = ComposeNodes.find(view, title, true);
        assertEquals(ToggleableState.On, row.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()));
        assertEquals(Boolean.TRUE, prefs.blackoutDarkMode.get());
        assertEquals(Boolean.TRUE, new LauncherPreferences2(activity.getApplication()).blackoutDarkMode.get());
    }

    /** The item as the settings page's lazy list holds it. */
    private static ComposeView show(ComponentActivity activity, ThemeSettingsItem item) {
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        Function1<LazyListScope, Unit> list = scope -> {
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1, true, item));
            return Unit.INSTANCE;
        };
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-2, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // Every argument but the content takes its default (mask 0xff).
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, list, composer, 0, 0xff);
            return Unit.INSTANCE;
        }));
        ComposeNodes.idle(view);
        return view;
    }
}
