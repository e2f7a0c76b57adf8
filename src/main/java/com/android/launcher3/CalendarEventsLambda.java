package com.android.launcher3;

import kotlin.jvm.functions.Function1;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionsUtilKt;

/**
 * The smartspace events switch's onValueChanged: turning events on needs the calendar permission.
 * Without it the switch stays off and the permission is asked for (through the rationale dialog
 * first, via the captured setter, when the system wants one); turning events off always goes
 * through.
 */
public final class CalendarEventsLambda implements Function1 {
    public final PermissionState permissionState;
    public final Function1 setShowRationale;
    public final int kind;

    public CalendarEventsLambda(PermissionState permissionState, Function1 setShowRationale, int kind) {
        this.permissionState = permissionState;
        this.setShowRationale = setShowRationale;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if ((Boolean) value && !PermissionsUtilKt.isGranted(permissionState.getStatus())) {
            if (PermissionsUtilKt.getShouldShowRationale(permissionState.getStatus())) {
                setShowRationale.invoke(Boolean.TRUE);
            } else {
                permissionState.launchPermissionRequest();
            }
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
