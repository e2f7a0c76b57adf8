/*
 * Drives the settings screen through its composed rows to check the Typography screen's Primary
 * font section end to end. The test opens Typography, taps the first Select font row, and answers
 * the file-picker request that tap started with a font copied out of the app's own resources. It
 * then checks that the font is saved as primary_font.ttf and not as smartspace_font.ttf. Finally
 * it taps Reset font, confirms the dialog with OK, and checks that the saved file is gone.
 */
package com.android.launcher3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/** Typography's Primary font section: a picked font becomes the primary font, and its Reset font removes it. */
@RunWith(RobolectricTestRunner.class)
public class TypographyFontTest {
    @Test
    public void primarySectionPicksAndResetsThePrimaryFont() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The picked copy sits in the cache directory so it can't be mistaken for the saved copy
        // in the files directory, and copying a bundled font gives the picker result real font
        // bytes.
        File picked = new File(activity.getCacheDir(), "picked.ttf");
        try (InputStream in = activity.getResources().openRawResource(R.font.prod_sans)) {
            Files.copy(in, picked.toPath());
        }
        View root = activity.getWindow().getDecorView();
        ComposeNodes.settle(root);
        ComposeNodes.click(ComposeNodes.find(root, activity.getString(R.string.home_category_theme_subcategory_typography), true), root);
        // The first Select font row is the Primary font section's.
        ComposeNodes.click(ComposeNodes.find(root, activity.getString(R.string.theming_category_font_select_title), true), root);
        // The Select font tap started an activity for a result, and the shadow kept that request.
        // Answering it with RESULT_OK and a file Uri stands in for the user picking the file.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Settling again lets the screen finish handling the result before the files directory is
        // checked.
        ComposeNodes.settle(root);
        File primary = new File(activity.getFilesDir(), "primary_font.ttf");
        assertTrue("the primary font is saved", primary.isFile());
        assertFalse("not the at a glance font", new File(activity.getFilesDir(), "smartspace_font.ttf").exists());

        ComposeNodes.click(ComposeNodes.find(root, activity.getString(R.string.theming_category_font_clear_title), true), root);
        // The confirmation is its own dialog window, so the OK button is searched for under the
        // dialog's decor view rather than the activity's root.
        View shown = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ComposeNodes.settle(shown);
        ComposeNodes.click(ComposeNodes.find(shown, activity.getString(android.R.string.ok), true), shown);
        assertFalse("Reset font removes it", primary.exists());
    }
}
