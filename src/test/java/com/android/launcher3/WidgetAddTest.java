/*
 * Holds the end-to-end widget-add test and the helpers that WidgetConfigureTest, WidgetDragTest
 * and WidgetsModelTest reuse. installWidget registers a fake package and widget provider with
 * Robolectric's package and widget managers, widgetRows counts the stored widget rows for a
 * provider, and find searches a view tree by class. The test withholds bind permission, opens the
 * picker from the options popup, answers the bind screen for id 7, and checks the widget's view,
 * cell and row. It then restarts the launcher to check that the widget loads again, and removes it
 * to check that the cell and row are freed.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.views.OptionsPopupView;
import com.android.launcher3.widget.WidgetCell;
import com.android.launcher3.widget.WidgetsFullSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * The options' Widgets entry opens the picker; a widget chosen there is bound (through
 * the bind-permission screen), shown at a free cell and stored; a restart binds it again; removing
 * it frees its cell and deletes its row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WidgetAddTest {

    /**
     * Depth-first, checking v itself before its children in order; it returns the first match, or
     * null when none of the tree is of that type.
     */
    static View find(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static int widgetRows(Application app, ComponentName provider) throws Exception {
        // An empty task is submitted and awaited so the query runs after the model writes already
        // queued on that executor.
        ModelWriter.MODEL_EXECUTOR.submit(() -> { }).get();
        // Item type 4 together with the flattened provider name picks out this provider's widget
        // rows; the count is 0 when there are none.
        try (Cursor c = app.getContentResolver().query(FavoritesContract.CONTENT_URI, null,
                "itemType = 4 AND appWidgetProvider = ?", new String[]{provider.flattenToString()}, null)) {
            return c.getCount();
        }
    }

    /** Installs the Forecast widget of com.example.weather (1 by 1 cell) in Robolectric's AppWidgetManager. */
    static AppWidgetProviderInfo installForecast(Application app) {
        return installWidget(app, "com.example.weather.Forecast", "Forecast", 1);
    }

    /** Installs com.example.weather (with a widget of that class, label and minimum size in pixels). */
    static AppWidgetProviderInfo installWidget(Application app, String className, String label, int minSize) {
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName("com.example.weather", className);
        provider.providerInfo = new ActivityInfo();
        provider.providerInfo.packageName = "com.example.weather";
        provider.providerInfo.name = className;
        provider.providerInfo.nonLocalizedLabel = label;
        provider.providerInfo.applicationInfo = new ApplicationInfo();
        provider.providerInfo.applicationInfo.packageName = "com.example.weather";
        // Minimum and minimum resize sizes are all set to the same value, so the widget's smallest
        // footprint is minSize in both directions.
        provider.minWidth = minSize;
        provider.minHeight = minSize;
        provider.minResizeWidth = minSize;
        provider.minResizeHeight = minSize;
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = "com.example.weather";
        pkg.applicationInfo = provider.providerInfo.applicationInfo;
        // The package is installed as well as the provider, so the package manager can resolve the
        // widget's application.
        shadowOf(app.getPackageManager()).installPackage(pkg);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.addInstalledProvider(provider);
        // The provider is listed both globally and for the current user, so lookups of either kind
        // find it.
        widgets.addInstalledProvidersForProfile(Process.myUserHandle(), provider);
        // the picker's model loads the package's icon: the pool of icon makers outlives a test, and
        // its canvases belong to the earlier test's graphics
        IconCache.sPool = null;
        return provider;
    }

    @Test
    public void aChosenWidgetIsBoundShownStoredLoadedAgainAndRemoved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetProviderInfo provider = installForecast(app);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // With binding not allowed, choosing the widget has to go through the bind-permission
        // screen.
        widgets.setAllowedToBindAppWidgets(false);

        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // drops what the start itself opened (the intro)
        }
        // The next widget id the host hands out is 7, which the assertions below expect.
        shadowOf(launcher.appWidgetHost).setAppWidgetIdToAllocate(7);
        OptionsPopupView.showDefaultOptions(launcher, 0, 0);
        ViewGroup options = (ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView();
        // Each popup child is read as a TextView, and only the one labelled with the Widgets text
        // is clicked.
        for (int i = 0; i < options.getChildCount(); i++) {
            if (launcher.getString(R.string.widget_button_text).equals(((TextView) options.getChildAt(i)).getText().toString())) {
                options.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        WidgetsFullSheet sheet = (WidgetsFullSheet) find(launcher.dragLayer, WidgetsFullSheet.class);
        // The first picker section must be the installed package, and its first cell the Forecast
        // widget.
        assertEquals("com.example.weather", ((WidgetSection) sheet.adapter.sections.get(0)).packageInfo.packageName);
        WidgetCell cell = (WidgetCell) find(sheet, WidgetCell.class);
        assertEquals("Forecast", cell.nameView.getText().toString());

        cell.performClick();
        Intent bind = shadowOf(launcher).getNextStartedActivity();
        // Because binding is refused, the click starts the bind-permission screen instead of
        // placing the widget.
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.getAction());
        // The shadow binds id 7 as the permission screen would, and the result then returns that
        // id with RESULT_OK.
        widgets.bindAppWidgetId(7, provider.provider);
        shadowOf(launcher).receiveResult(bind, Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7));
        CellLayout page = launcher.workspace.workspaceScreens.get(0L);
        // The page is empty, so the 1 by 1 widget goes into cell (0, 0).
        assertEquals(7, ((AppWidgetHostView) page.shortcutsContainer.getChildAt(0, 0)).getAppWidgetId());
        assertTrue(page.isOccupied(0, 0));
        assertEquals(1, widgetRows(app, provider.provider));

        // A second activity loads from the same database, so the stored row must bring widget 7
        // back at (0, 0).
        ProjektLauncher restarted = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        CellLayout page2 = restarted.workspace.workspaceScreens.get(0L);
        View widget = page2.shortcutsContainer.getChildAt(0, 0);
        assertEquals(7, ((AppWidgetHostView) widget).getAppWidgetId());

        // The removal is called with its flag set to true, and the assertions after it require
        // both the freed cell and the deleted row.
        restarted.removeItem(widget, (ItemInfo) widget.getTag(), true);
        assertFalse(page2.isOccupied(0, 0));
        assertEquals(0, widgetRows(app, provider.provider));
    }
}
