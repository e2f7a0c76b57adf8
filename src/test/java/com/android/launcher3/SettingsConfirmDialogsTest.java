package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/**
 * Settings rows that open a dialog from NavRouteContent's and SettingsScreenLambda's pages: the dialog
 * opens and shows its title.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsConfirmDialogsTest {

    /** Typography's Reset font row asks first (FontDialogs' reset dialog). */
    @Test
    public void resetFontAsksFirst() {
        dialogAfter(new int[]{R.string.home_category_theme_subcategory_typography, R.string.theming_category_font_clear_title},
                R.string.theming_category_font_clear_title);
    }

    /** The reset font dialog's Cancel (LauncherUtils.ConfirmDialog's dismiss button) closes it. */
    @Test
    public void resetFontCancelCloses() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View shown = ComposeNodes.dialogAfter(activity, R.string.home_category_theme_subcategory_typography,
                R.string.theming_category_font_clear_title);
        ComposeNodes.click(ComposeNodes.find(shown, activity.getString(android.R.string.cancel), true), shown);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The notification dots row with the launcher's listener not granted (PreferenceActions kind 6): a dialog
     * asks first, and its OK opens the notification access settings.
     */
    @Test
    public void notificationDotsWithoutAccessAsksThenOpensTheAccessSettings() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View shown = ComposeNodes.dialogAfter(activity, R.string.home_category_theme_subcategory_iconography,
                R.string.notification_dots_title);
        ComposeNodes.click(ComposeNodes.find(shown, activity.getString(android.R.string.ok), true), shown);
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** At a glance's Weather location row (weather on) opens the location dialog with its title. */
    @Test
    public void weatherLocationOpensItsDialog() {
        dialogAfter(new int[]{R.string.home_category_layout_subcategory_widgets, R.string.widget_category_preview,
                R.string.smartspace_weather_label, R.string.weather_provider_owm_title}, R.string.weather_provider_owm_title);
    }

    /** The licences page: a library's row opens its licence text (ComposableLambdaImpl3 lambda 0, an HTML TextView). */
    @Test
    public void libraryRowShowsItsLicenceText() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        ComposeNodes.settle(root);
        ComposeNodes.click(ComposeNodes.last(root, activity.getString(R.string.home_category_more_subcategory_about)), root);
        ComposeNodes.click(ComposeNodes.last(root, activity.getString(R.string.oss_license_title)), root);
        ComposeNodes.click(ComposeNodes.last(root, "AndroidX"), root);
        View shown = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ComposeNodes.settle(shown);
        assertNotNull("its title", ComposeNodes.find(shown, "AndroidX", false));
        assertNotNull("its licence text", textView(shown, "Licensed under the Apache License, Version 2.0"));
    }

    private static TextView textView(View view, String start) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(start)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), start);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void dialogAfter(int[] rows, int title) {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View shown = ComposeNodes.dialogAfter(activity, rows);
        assertNotNull("its title", ComposeNodes.find(shown, activity.getString(title), false));
    }
}
