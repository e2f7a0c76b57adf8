package com.android.launcher3;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** The text style setting (pref_text_style, 1 = bold): the home screen's icon labels are drawn in the bold face. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LabelFontTest {

    @Test
    public void boldTextStyleMakesTheLabelsBold() throws Exception {
        // Set before the start: the labels' face is loaded once and kept.
        LauncherHelper.getPrefsHolder().preferences.edit().putString("pref_text_style", "1").commit();
        ProjektLauncher launcher = IconPopupTest.launcherWithMailIcon(ItemInfo.ITEM_TYPE_APPLICATION);
        TextView icon = (TextView) launcher.workspace.workspaceScreens.get(0L).shortcutsContainer.getChildAt(1, 2);

        assertEquals(Typeface.BOLD, icon.getTypeface().getStyle());
    }
}
