package com.android.launcher3;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** The folder page's label switches shape the labels of a folder's icons (the iconography preview's folder row). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FolderLabelSettingsTest {
    @After
    public void clear() {
        LauncherHelper.getSharedPrefs().edit().remove("pref_enable_icon_multiple_lines_folder").commit();
    }

    @Test
    public void theTwoLinesSwitchLetsFolderLabelsTakeTwoLines() {
        BubbleTextView icon = new BubbleTextView(Robolectric.buildActivity(ProjektLauncher.class).setup().get());
        icon.displayInFolder = true;
        LauncherHelper.getLauncherPreferences2().enableIconMultipleLinesFolder.set(true);
        IconStyleHelper.applyStyle(icon, true);

        assertEquals(2, icon.getMaxLines());
    }
}
