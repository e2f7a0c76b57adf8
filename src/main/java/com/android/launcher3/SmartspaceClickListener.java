/*
 * Click handler whose behaviour depends on kind. Kinds 0 and 1 treat runnable as a SmartspaceView
 * and context as a Context, and they do nothing while the view is a preview. Kind 0 opens the
 * calendar app chosen in settings, or the default calendar app if none is set. Kind 1 opens a
 * weather screen through a view intent. Any other kind runs runnable as a ClickAction, then clears
 * the host's current action and closes the host.
 */
package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.views.smartspace.SmartspaceView;

public final class SmartspaceClickListener implements View.OnClickListener {
    public final int kind;
    public final Runnable runnable;
    public final Object context;

    public SmartspaceClickListener(Runnable runnable, Object target, int kind) {
        this.kind = kind;
        this.runnable = runnable;
        this.context = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.context;
        Runnable runnable = this.runnable;
        switch (kind) {
            case 0:
                SmartspaceView smartspaceView = (SmartspaceView) runnable;
                if (!smartspaceView.isPreview) {
                    ContentUris.appendId(CalendarContract.CONTENT_URI.buildUpon().appendPath("time"), System.currentTimeMillis());

                    HashSet hashSet = App.pendingPackages;
                    String string = (String) LauncherHelper.getSettingsRepository().calendarApp.get();
                    Context context = (Context) target;
                    // An empty calendarApp setting means no app has been chosen. In that case the
                    // generic calendar-category intent is sent instead of naming a package.
                    if (string.length() == 0) {
                        Intent intent = new Intent("android.intent.action.MAIN");
                        intent.addCategory("android.intent.category.APP_CALENDAR");
                        intent.addFlags(268435456);
                        // If no activity handles the calendar category, the exception is swallowed
                        // and the click has no effect.
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException ignored) {
                        }
                    } else {
                        // The stored setting string is handed to AppLaunchHelper as the app to
                        // open.
                        AppLaunchHelper.launchApp(context, string, false, null, false, 28);
                    }
                }
                break;
            case 1:
                Context context2 = (Context) target;
                if (!((SmartspaceView) runnable).isPreview) {
                    // A missing handler for the weather URI is caught here as well, so the click
                    // simply does nothing.
                    try {
                        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("dynact://velour/weather/WeatherActivity"));
                        intent2.addFlags(268435456);
                        intent2.addFlags(32768);
                        context2.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                break;
            default:
                ((ClickAction) runnable).run();
                ActionHost host = (ActionHost) target;
                // The current action is cleared only after it has run, and then the host is closed
                // with true.
                host.currentAction = null;
                host.close(true);
                break;
        }
    }
}
