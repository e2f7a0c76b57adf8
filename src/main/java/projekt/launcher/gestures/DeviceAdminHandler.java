/*
 * Builds the message Android shows when the user asks to turn off this app's device-admin access.
 * It formats the localized description string with the app's name as its only format argument.
 */
package projekt.launcher.gestures;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import projekt.launcher.R;

public final class DeviceAdminHandler extends DeviceAdminReceiver {

    @Override
    public final CharSequence onDisableRequested(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String string = context.getString(R.string.device_admin_request_desc);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return String.format(string, Arrays.copyOf(new Object[]{context.getString(R.string.app_name)}, 1));
    }
}
