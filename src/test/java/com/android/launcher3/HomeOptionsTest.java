/*
 * Seeds the overview editor's setting with four buttons as "route:position" entries, starts the
 * launcher and drains the activities its start opened, then opens the default options popup at the
 * origin. The popup's child TextViews are read in order and compared with the four buttons' string
 * resources, which checks both which buttons appear and their saved order. A click on the second
 * child must then start an activity with the system settings action.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.views.OptionsPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/** The home screen's options list the buttons saved by the overview editor, in their saved order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeOptionsTest {

    @Test
    public void theOptionsShowTheSavedButtonsInTheirOrder() {
        // As the editor saves it: "route:position" for each button above its divider.
        LauncherHelper.getLauncherPreferences2().keyOverviewItems.set(new HashSet<>(Arrays.asList(
                "settings:0", "system_settings:1", "wallpaper:2", "widgets:3")));
        // setup() takes the activity through create, start and resume; the looper idle that
        // follows lets posted start-up work finish before the popup is shown.
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each call pops one recorded started activity, so the loop empties the queue and the
        // later getNextStartedActivity sees only what the click starts.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // drops what the start itself opened (the intro)
        }

        OptionsPopupView.showDefaultOptions(launcher, 0, 0);
        ViewGroup options = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < options.getChildCount(); i++) {
            labels.add(((TextView) options.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList(launcher.getString(R.string.settings_button_text),
                launcher.getString(R.string.system_settings_button_text),
                launcher.getString(R.string.wallpaper_button_text),
                launcher.getString(R.string.widget_button_text)), labels);

        // Child 1 is the system_settings button, saved at position 1.
        options.getChildAt(1).performClick();
        assertEquals("android.settings.SETTINGS", shadowOf(launcher).getNextStartedActivity().getAction());
    }
}
