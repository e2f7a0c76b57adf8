package com.android.launcher3;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import projekt.launcher.R;
import projekt.launcher.gestures.DeviceAdminHandler;
import projekt.launcher.utils.services.ProjektAccessibilityService;

/**
 * The gestures page's lock mode choice (GestureUtils' requestDeviceAdmin / ensureAccessibilityService as the
 * settings page does them): device admin not yet active -> the system's admin prompt; accessibility with no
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
            DevicePolicyManager dpm = context.getSystemService(DevicePolicyManager.class);
            ComponentName component = new ComponentName(context, DeviceAdminHandler.class);
            if (dpm != null && !dpm.isAdminActive(component)) {
                Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, component);
                intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                        context.getString(R.string.device_admin_request_desc, context.getString(R.string.app_name)));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else if ("screen_lock_accessibility".equals(value) && ProjektAccessibilityService.instance == null) {
            showConfirm.setValue(Boolean.TRUE);
        }
        return Boolean.TRUE;
    }
}
