package com.android.launcher3;

import android.content.Context;

import projekt.launcher.utils.services.ProjektAccessibilityService;

/**
 * The accessibility switch's "off" step (ServiceToggleTask type 1): the launcher's accessibility
 * service, while it is connected, turns itself off.
 */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static void disableAccessibility(Context context) {
        ProjektAccessibilityService service = ProjektAccessibilityService.instance;
        if (service != null) {
            service.disableSelf();
        }
    }
}
