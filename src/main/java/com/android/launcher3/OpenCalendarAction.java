package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionsUtilKt;

/**
 * A permission rationale's confirm button (kind 4 calendar, 3 storage): closes the rationale and asks
 * for the permission again;
 * when the system no longer shows the request (denied for good), opens the app's settings page,
 * where the permission can be granted.
 */
public final class OpenCalendarAction implements Function0 {
    public final PermissionState permissionState;
    public final Context context;
    public final Function1 setShowRationale;
    public final int kind;

    public OpenCalendarAction(PermissionState permissionState, Context context, Function1 setShowRationale, int kind) {
        this.permissionState = permissionState;
        this.context = context;
        this.setShowRationale = setShowRationale;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        setShowRationale.invoke(Boolean.FALSE);
        if (PermissionsUtilKt.getShouldShowRationale(permissionState.getStatus())) {
            permissionState.launchPermissionRequest();
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
