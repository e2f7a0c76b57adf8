/*
 * Accessibility service that asks for no events and exposes itself through a static field while it
 * is bound. onServiceConnected replaces the service's configuration and then stores the instance,
 * and onUnbind clears it again.
 */
package projekt.launcher.utils.services;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ProjektAccessibilityService extends AccessibilityService {
    /**
     * Set in onServiceConnected and reset to null in onUnbind, so a null value means the service
     * is not connected.
     */
    public static ProjektAccessibilityService instance;

    @Override // android.accessibilityservice.AccessibilityService
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @Override // android.accessibilityservice.AccessibilityService
    public final void onInterrupt() {
    }

    @Override // android.accessibilityservice.AccessibilityService
    public final void onServiceConnected() {
        AccessibilityServiceInfo serviceInfo = new AccessibilityServiceInfo();
        // An eventTypes mask of zero requests no event types, which leaves onAccessibilityEvent
        // with nothing to handle.
        serviceInfo.eventTypes = 0;
        serviceInfo.packageNames = new String[0];
        setServiceInfo(serviceInfo);
        // Stored only after setServiceInfo, so the reduced configuration is in place before the
        // instance becomes visible.
        instance = this;
    }

    @Override // android.app.Service
    public final boolean onUnbind(Intent intent) {
        // Cleared before delegating, so the static field does not keep referring to an unbound
        // service.
        instance = null;
        return super.onUnbind(intent);
    }
}
