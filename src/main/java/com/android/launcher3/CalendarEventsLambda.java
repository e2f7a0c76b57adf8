package com.android.launcher3;

import kotlin.jvm.functions.Function1;

/**
 * The smartspace events switch's onValueChanged: turning events on needs the calendar permission.
 * Without it the switch stays off and the permission is asked for (through the rationale dialog
 * first, via the captured setter, when the system wants one); turning events off always goes
 * through.
 */
public final class CalendarEventsLambda implements Function1 {
    public final PermissionLauncher permissionState;
    public final Function1 setShowRationale;
    public final int kind;

    public CalendarEventsLambda(PermissionLauncher permissionState, Function1 setShowRationale, int kind) {
        this.permissionState = permissionState;
        this.setShowRationale = setShowRationale;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if ((Boolean) value && !permissionState.getStatus().isGranted()) {
            if (permissionState.getStatus().shouldShowRationale) {
                setShowRationale.invoke(Boolean.TRUE);
            } else {
                permissionState.request();
            }
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
