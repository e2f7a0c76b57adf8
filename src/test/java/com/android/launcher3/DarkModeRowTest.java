package com.android.launcher3;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/** The colours page lists the dark mode setting (ThemeSettingsItem's first row), showing the stored choice. */
@RunWith(RobolectricTestRunner.class)
public class DarkModeRowTest {

    @Test
    public void theColorsPageShowsTheDarkModeRowWithItsChoice() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idle(root);
        ((Function0<?>) ((AccessibilityAction<?>) ComposeNodes.find(root, activity.getString(R.string.home_category_theme_subcategory_colors), true)
                .getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        idle(root);
        assertNotNull("its choice, follow system", ComposeNodes.find(root, activity.getString(R.string.follow_system), false));
    }

    private static void idle(View root) {
        for (int i = 0; i < 3; i++) {
            ComposeNodes.idle(root);
        }
    }
}
