package com.android.launcher3;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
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
     * Title and "on"/"off" by the access status (Launcher3's notification dots summary); a click is
     * PreferenceActions kind 6, by status: the system's notification settings, the notification-access dialog
     * (composed here while its state is set; its confirm opens the access settings, as kind 6 does with the
     * listener on), or the access settings.
     */
    public static WeatherItem notificationAccessItem(ListenerStatus status, Composer composer) {
        composer.startReplaceableGroup(-1878006262);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        String title = StringResources_androidKt.stringResource(R.string.notification_dots_title, composer, 0);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState showDialog = (MutableState) remembered;
        composer.startReplaceableGroup(-1878006263);
        if ((Boolean) showDialog.getValue()) {
            // INFERENCE: the dialog kind 6 opens; no first-commit file shows it, so it is the project's
            // title-only confirmation with the row's title.
            Function0 confirm = () -> {
                ColorSchemeFactory.ensureChannel(context);
                showDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            LauncherUtils.ConfirmDialog(0, composer, confirm, new StateAction(showDialog, 13), title);
        }
        composer.endReplaceableGroup();
        String summary = StringResources_androidKt.stringResource(
                status == ListenerStatus.ON ? R.string.icon_badging_desc_on : R.string.icon_badging_desc_off, composer, 0);
        WeatherItem item = new WeatherItem(title, summary, null, true, true,
                new PreferenceActions(status, context, showDialog, 6), 0);
        composer.endReplaceableGroup();
        return item;
    }
}
