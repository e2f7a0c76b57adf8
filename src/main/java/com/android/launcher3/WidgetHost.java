package com.android.launcher3;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.widget.Toast;

import projekt.launcher.R;

/**
 * The launcher's widget host (Launcher3's LauncherAppWidgetHost): it gives out the widget ids,
 * makes the host view of each bound widget, and starts the system's bind and configure screens.
 */
public class WidgetHost extends AppWidgetHost {
    public static final int APPWIDGET_HOST_ID = 1024;

    /** The host views made for the widget ids, while their widget is on the home screen. */
    public final SparseArray<AppWidgetHostView> views = new SparseArray<>();

    public WidgetHost(Context context) {
        super(context, APPWIDGET_HOST_ID);
    }

    @Override
    protected AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo appWidget) {
        AppWidgetHostView view = new ColorResourceTarget(context);
        views.put(appWidgetId, view);
        return view;
    }

    @Override
    public void deleteAppWidgetId(int appWidgetId) {
        super.deleteAppWidgetId(appWidgetId);
        views.remove(appWidgetId);
    }

    /**
     * Asks the user to let the launcher bind appWidgetId to info's provider (the system's bind
     * screen); its result comes back to the activity with requestCode.
     */
    public static void startBindFlow(Activity activity, int appWidgetId, AppWidgetProviderInfo info, int requestCode) {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, info.getProfile());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts the widget's configure activity; where it can't start, a toast says so and the
     * request ends as cancelled.
     */
    public void startConfigActivity(Launcher launcher, int appWidgetId, int requestCode) {
        try {
            startAppWidgetConfigureActivityForResult(launcher, appWidgetId, 0, requestCode, null);
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(launcher, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            launcher.handleActivityResult(requestCode, Activity.RESULT_CANCELED, null);
        }
    }
}
