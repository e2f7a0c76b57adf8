/*
 * Checks the last step of adding a widget that has a configure screen. It binds widget 7, puts
 * pending request arguments on the launcher as if the configure screen had been opened for a drop
 * at cell (1, 1), and then delivers a RESULT_OK activity result with that id. The test expects the
 * widget view at (1, 1) on page 0 and one stored row for the provider.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.android.launcher3.compat.AppWidgetManagerCompat;
import com.android.launcher3.util.PendingRequestArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/**
 * A widget with a configure screen: once that screen answers RESULT_OK, the widget goes onto the
 * home screen at the cell it was dropped on and is stored (PendingRequestRunnable).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WidgetConfigureTest {

    @Test
    public void aConfiguredWidgetIsShownAndStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetProviderInfo provider = WidgetAddTest.installForecast(app);
        // Naming a configure component gives the provider a configure screen, which is what routes
        // the add through REQUEST_CREATE_APPWIDGET.
        provider.configure = new ComponentName("com.example.weather", "com.example.weather.Setup");
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The id is bound before the widget info is looked up, so getLauncherAppWidgetInfo(7) can
        // find the Forecast provider.
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(7, provider.provider);

        // what the launcher stored when it opened the configure screen for widget 7 at cell (1, 1)
        PendingRequestArgs args = new PendingRequestArgs(7, PendingRequestArgs.TYPE_APP_WIDGET,
                new WidgetProviderHolder(AppWidgetManagerCompat.getInstance(launcher).getLauncherAppWidgetInfo(7)));
        // The target is the desktop, screen 0, cell (1, 1), with a 1 by 1 span, which matches the
        // Forecast widget's size.
        args.container = ItemInfo.CONTAINER_DESKTOP;
        args.screenId = 0;
        args.cellX = 1;
        args.cellY = 1;
        args.spanX = 1;
        args.spanY = 1;
        launcher.pendingRequestArgs = args;
        // The request code and the id extra must match the pending arguments for the launcher to
        // finish this add.
        launcher.onActivityResult(Launcher.REQUEST_CREATE_APPWIDGET, Activity.RESULT_OK,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7));

        CellLayout page = launcher.workspace.workspaceScreens.get(0L);
        // The widget must sit at the cell recorded in the arguments rather than at the first free
        // cell.
        assertEquals(7, ((AppWidgetHostView) page.shortcutsContainer.getChildAt(1, 1)).getAppWidgetId());
        assertEquals(1, WidgetAddTest.widgetRows(app, provider.provider));
    }
}
