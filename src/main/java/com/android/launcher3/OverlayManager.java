package com.android.launcher3;

import android.app.Activity;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.WindowManager;

/**
 * The client of the Google feed (minus-one page) overlay service (Launcher3's LauncherClient):
 * hands the launcher window's attributes and the feed's extras (theme, colour hints) to the
 * overlay. Only the members its callers use so far are written.
 */
public final class OverlayManager {
    /** The overlay service's protocol version; -1 until a service has answered. */
    public static int apiLevel = -1;

    public Activity launcher;
    /** The launcher-side overlay state (LauncherHost2). */
    public final Object host;
    public final int clientOptions;
    /** The bound overlay service (a LauncherOverlayProxy); null while none is connected. */
    public OverlayBinder binder;
    /** The callback binder (OverlayClient) the overlay talks back through. */
    public IBinder callbacks;
    /** The launcher window's attributes; null while the window is detached. */
    public WindowManager.LayoutParams overlayView;
    /** Extras sent with the window attributes (the feed theme, colour hints). */
    public Bundle extras;

    public OverlayManager(Activity launcher, Object host, ClientOptions options) {
        this.launcher = launcher;
        this.host = host;
        this.clientOptions = options.options;
    }

    /** Sends the window attributes with the extras to the overlay again (its windowAttached2 call). */
    public void refresh() {
        if (binder == null || overlayView == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("layout_params", overlayView);
        bundle.putParcelable("configuration", launcher.getResources().getConfiguration());
        bundle.putInt("client_options", clientOptions);
        if (extras != null) {
            bundle.putAll(extras);
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.google.android.libraries.launcherclient.ILauncherOverlay");
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(callbacks);
            // one-way transaction 14 (windowAttached2)
            binder.asBinder().transact(14, parcel, null, 1);
        } catch (RemoteException e) {
        } finally {
            parcel.recycle();
        }
    }

    /**
     * A tap on the drawer's search bar (TapEvent: x, y on screen) goes to the feed while its overlay
     * is bound and the launcher window attached: the feed's app opens its search. Otherwise the
     * bar handles it (false).
     */
    public boolean consumeTap(float x, float y) {
        if (binder == null || overlayView == null) {
            return false;
        }
        GestureUtilsKt.openGoogleSearch();
        return true;
    }
}
