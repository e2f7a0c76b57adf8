package com.android.launcher3;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import projekt.launcher.R;
import projekt.launcher.activities.ActionChooserActivity;

/**
 * The action chooser's select callback (it was kind 2 of LauncherActionLambda): the chosen action
 * string becomes the shortcut that ActionChooserActivity hands back.
 */
public final class ActionSelectCallback implements Function1 {
    public final ActionChooserActivity activity;

    public ActionSelectCallback(ActionChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            String action = (String) o;
            // An empty action string does nothing and just returns Unit.
            if (action.length() != 0) {
                // Actions starting with "custom_app;" carry a package name after the
                // prefix. The title uses that app's label and the icon uses that app's
                // icon.
                boolean isCustomApp = StringsKt.startsWith(action, "custom_app;", false);
                ActionChooserActivity activity = this.activity;
                if (isCustomApp) {
                    String packageName = StringsKt.substringAfter(action, "custom_app;", action);
                    Context context = activity.createPackageContext(packageName, 0);
                    Intent intent = StartActionIntents.createStartActionIntent("custom_app;", packageName);
                    String string = activity.getString(R.string.gesture_action_custom_app_dynamic,
                            context.getApplicationInfo().loadLabel(activity.getPackageManager()));
                    Intent.ShortcutIconResource fromContext = Intent.ShortcutIconResource.fromContext(context,
                            context.getApplicationInfo().icon);
                    ActionChooserActivity.startAction(activity, intent, string, fromContext);
                } else {
                    Intent intent = StartActionIntents.createStartActionIntent(action, null);
                    String[] stringArray = activity.getResources()
                            .getStringArray(R.array.gesture_actions_values);
                    // The values and entries arrays are read in parallel, so they must
                    // stay the same length and order. An action not in the values
                    // array gets the literal title "null".
                    int indexOf = ArraysKt.indexOf(stringArray, action);
                    String title;
                    if (indexOf > -1) {
                        title = activity.getResources().getStringArray(R.array.gesture_actions_entries)[indexOf];
                    } else {
                        title = null;
                    }
                    if (title == null) {
                        title = "null";
                    }
                    Intent.ShortcutIconResource fromContext2;
                    if (action.equals("all_apps")) {
                        fromContext2 = Intent.ShortcutIconResource.fromContext(activity, R.drawable.ic_allapps);
                    } else {
                        fromContext2 = null;
                    }
                    // Only "all_apps" has its own icon; every other action falls back
                    // to the launcher icon.
                    if (fromContext2 == null) {
                        fromContext2 = Intent.ShortcutIconResource.fromContext(activity, R.mipmap.ic_launcher);
                    }
                    ActionChooserActivity.startAction(activity, intent, title, fromContext2);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Every failure, including the checked exception createPackageContext declares for
            // an unknown package, propagates as the original Throwable rather than a wrapped one.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
