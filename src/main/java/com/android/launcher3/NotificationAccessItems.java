package com.android.launcher3;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import projekt.launcher.R;

/** The notification dots row of the iconography page. */
public final class NotificationAccessItems {
    private NotificationAccessItems() {
    }

    /**
     * Title and "on"/"off" by the access status (Launcher3's notification dots summary); a click
     * opens the system's notification access settings, where the launcher's listener is switched.
     */
    public static WeatherItem notificationAccessItem(ListenerStatus status, Composer composer) {
        composer.startReplaceableGroup(-1878006262);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        String title = StringResources_androidKt.stringResource(R.string.notification_dots_title, composer, 0);
        String summary = StringResources_androidKt.stringResource(
                status == ListenerStatus.ON ? R.string.icon_badging_desc_on : R.string.icon_badging_desc_off, composer, 0);
        Function0 open = () -> {
            context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return Unit.INSTANCE;
        };
        WeatherItem item = new WeatherItem(title, summary, null, true, true, open, 0);
        composer.endReplaceableGroup();
        return item;
    }
}
