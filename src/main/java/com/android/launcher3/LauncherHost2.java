/*
 * Keeps a bitmask of persistent flags in device preferences and sends one-way Binder transactions
 * to a remote overlay. The notify methods use transaction codes 1 for shown, 3 for hidden and 2
 * for scroll. overlayClient must be assigned before any notify call, or reading its binder throws
 * NullPointerException. When no binder is bound, each notify returns without sending. Remote
 * failures are ignored, so callers get no sign that a message was lost.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.RemoteException;

import projekt.launcher.ProjektLauncher;

public final class LauncherHost2 {
    public final ProjektLauncher launcher;
    /**
     * Holds the value stored in preferences, or 0 when the key is absent; after setPersistentFlags
     * only the 8 and 16 bits remain.
     */
    public int persistentFlags;
    public float scrollProgress;
    public boolean flagsDirty = false;
    public boolean overlayAttached = false;
    public OverlayCallbacks overlayCallbacks;
    public OverlayManager overlayClient;

    public LauncherHost2(ProjektLauncher projektLauncher) {
        this.launcher = projektLauncher;
        this.persistentFlags = LauncherUtils.getDeviceSharedPreferences(projektLauncher).getInt("pref_persistent_flags", 0);
    }

    public final void notifyOverlayShown() {
        OverlayBinder overlayBinder = this.overlayClient.binder;
        if (overlayBinder == null) {
            return;
        }
        try {
            // The bound binder must be a LauncherOverlayProxy, because the raw remote object is
            // reached through it.
            LauncherOverlayProxy proxy = (LauncherOverlayProxy) overlayBinder;
            Parcel parcel = Parcel.obtain();
            try {
                // The interface token must come first so the receiver can check it before reading
                // any payload.
                parcel.writeInterfaceToken("com.google.android.libraries.launcherclient.ILauncherOverlay");
                // Transaction 1, sent one-way
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }
        } catch (RemoteException ignored) {
        }
    }

    public final void setPersistentFlags(int i) {
        // Only bits 8 and 16 are kept, for example 31 becomes 24 and 7 becomes 0.
        int masked = i & 24;
        // The comparison is made after masking, so a value that differs only outside the mask
        // causes no write and does not set flagsDirty.
        if (masked == this.persistentFlags) {
            return;
        }
        // flagsDirty is set here and is not cleared anywhere in this class.
        this.flagsDirty = true;
        this.persistentFlags = masked;
        // apply() saves asynchronously; the in-memory field is already updated, so later reads see
        // the new value at once.
        LauncherUtils.getDeviceSharedPreferences(this.launcher).edit().putInt("pref_persistent_flags", masked).apply();
    }

    public final void notifyOverlayHidden() {
        OverlayBinder overlayBinder = this.overlayClient.binder;
        if (overlayBinder == null) {
            return;
        }
        try {
            LauncherOverlayProxy proxy = (LauncherOverlayProxy) overlayBinder;
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("com.google.android.libraries.launcherclient.ILauncherOverlay");
                // Transaction 3, sent one-way
                proxy.remote.transact(3, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException ignored) {
        }
    }

    public final void notifyOverlayScroll(float f) {
        OverlayBinder overlayBinder = this.overlayClient.binder;
        if (overlayBinder == null) {
            return;
        }
        try {
            LauncherOverlayProxy proxy = (LauncherOverlayProxy) overlayBinder;
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("com.google.android.libraries.launcherclient.ILauncherOverlay");
                // The scroll value follows the token, and the receiver must read it in that order.
                parcel.writeFloat(f);
                // Transaction 2, sent one-way
                proxy.remote.transact(2, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException ignored) {
        }
    }
}
