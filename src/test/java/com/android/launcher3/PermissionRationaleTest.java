package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/**
 * At a glance's permission rationales (ComposeFunctions' permission dialogs): turning on the calendar
 * events shows the calendar one; confirming the weather's location one asks for the permission.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRationaleTest {

    @Test
    public void calendarEventsShowTheRationaleDialog() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR, true);
        // The second preview row is At a glance's (the first is the search bar's).
        View shown = ComposeNodes.dialogAfter(activity, R.string.home_category_layout_subcategory_widgets, R.string.widget_category_preview,
                R.string.smartspace_events_label);
        assertNotNull(ComposeNodes.find(shown, activity.getString(R.string.permission_calendar_required), false));
        assertNotNull(ComposeNodes.find(shown, activity.getString(R.string.permission_calendar_smartspace_rationale), false));
    }

    /** PermissionCheckLambda variant 2: the rationale comes first even when the system wants none. */
    @Test
    public void calendarEventsShowTheRationaleBeforeAnyRequest() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View shown = ComposeNodes.dialogAfter(activity, R.string.home_category_layout_subcategory_widgets, R.string.widget_category_preview,
                R.string.smartspace_events_label);
        assertNotNull(ComposeNodes.find(shown, activity.getString(R.string.permission_calendar_smartspace_rationale), false));
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
    }

    /** The weather location dialog's Current location, with the rationale due, then the rationale's OK. */
    @Test
    public void locationRationaleConfirmAsksForLocation() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true);
        View location = ComposeNodes.dialogAfter(activity, R.string.home_category_layout_subcategory_widgets, R.string.widget_category_preview,
                R.string.smartspace_weather_label, R.string.weather_provider_owm_title);
        ComposeNodes.click(ComposeNodes.last(location, activity.getString(R.string.smartspace_weather_location_auto)), location);
        View rationale = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ComposeNodes.settle(rationale);
        assertNotNull(ComposeNodes.find(rationale, activity.getString(R.string.permission_location_weather_rationale), false));
        ComposeNodes.click(ComposeNodes.last(rationale, activity.getString(android.R.string.ok)), rationale);
        assertNotNull("a permission request", shadowOf(activity).getLastRequestedPermission());
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
