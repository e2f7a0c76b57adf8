package com.android.launcher3;

import android.os.IInterface;

/**
 * The feed overlay service's interface (com.google.android.libraries.launcherclient.ILauncherOverlay);
 * LauncherOverlayProxy is its client-side proxy.
 */
public interface OverlayBinder extends IInterface {
}
