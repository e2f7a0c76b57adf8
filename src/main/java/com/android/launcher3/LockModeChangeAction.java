package com.android.launcher3;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import projekt.launcher.utils.services.ProjektAccessibilityService;

/**
 * The gestures page's lock mode choice: device admin not yet active -> the system's admin prompt (GestureUtils'
 * requestDeviceAdmin, the lock_screen gesture's own request); accessibility with no
 * running service -> the page's confirmation dialog (ContextStateAction opens the accessibility settings).
 * The choice is always stored.
 */
public final class LockModeChangeAction implements Function1<Object, Boolean> {
    private final Context context;
    private final MutableState showConfirm;

    public LockModeChangeAction(Context context, MutableState showConfirm, int kind) {
        this.context = context;
        this.showConfirm = showConfirm;
    }

    @Override
    public Boolean invoke(Object value) {
        if ("screen_lock_device_admin".equals(value)) {
            GestureUtilsKt.requestDeviceAdmin(context);
        } else if ("screen_lock_accessibility".equals(value) && ProjektAccessibilityService.instance == null) {
            showConfirm.setValue(Boolean.TRUE);
        }
        return Boolean.TRUE;
    }
}
