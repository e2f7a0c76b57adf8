package com.android.launcher3;

import kotlin.jvm.functions.Function1;
import com.google.accompanist.permissions.PermissionState;

/**
 * The smartspace events switch's onValueChanged (SettingsScreenLambda's one call, kind 2): the first
 * commit's body for it is PermissionCheckLambda's variant 2 (same constructor, PermissionState,
 * Function1, variant), so this name hands on to it.
 */
public final class CalendarEventsLambda implements Function1 {
    public final PermissionCheckLambda check;

    public CalendarEventsLambda(PermissionState permissionState, Function1 setShowRationale, int kind) {
        this.check = new PermissionCheckLambda(permissionState, setShowRationale, kind);
    }

    @Override
    public final Object invoke(Object value) {
        return check.invoke(value);
    }
}
