/*
 * Receives launcher-overlay callbacks over Binder and replays them on the main thread. onTransact
 * turns each incoming call into a Message for the main-looper handler. handleMessage finds the
 * owning OverlayManager through a weak reference and then applies scroll progress, moves the
 * window's horizontal offset, or forwards changed flags. window, windowManager and offsetX must be
 * set before a message of type 3 arrives.
 */
package com.android.launcher3;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

import projekt.launcher.ProjektLauncher;

public final class OverlayClient extends Binder implements Handler.Callback, IInterface {
    /**
     * Bound to the main looper so that calls arriving on Binder threads touch views only on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), OverlayClient.this);
    /**
     * Weak, so this callback does not keep the manager alive; once it is collected, every message
     * is treated as handled.
     */
    public WeakReference ownerRef;
    public int offsetX;
    public Window window;
    public WindowManager windowManager;

    public OverlayClient() {
        attachInterface(this, "com.google.android.libraries.launcherclient.ILauncherOverlayCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // A missing or collected owner ends here, and the message is reported as consumed.
        OverlayManager manager = ownerRef != null ? (OverlayManager) ownerRef.get() : null;
        int what;
        if (manager == null) {
            return true;
        } else {
            what = message.what;
            Object obj = manager.host;
            WindowManager.LayoutParams layoutParams;
            switch (what) {
                case 2:
                    // Progress is applied only while bit 1 of enabledFlags is set and the value
                    // differs from the stored one.
                    if ((manager.enabledFlags & 1) != 0) {
                        float progf = (float) message.obj;
                        SharedStateContainer callbacks = ((LauncherHost2) obj).overlayCallbacks;
                        if (callbacks != null && ((LauncherHost2) obj).scrollProgress != progf) {
                            Workspace workspace = ((ProjektLauncher) callbacks.handler).workspace;
                            if (workspace != null) workspace.setScrollProgress(progf);
                            if (progf == 0.0f) FieldReader.onScrollReset(((LauncherHost2) obj).launcher);

                            ((LauncherHost2) obj).scrollProgress = progf;
                            return true;
                        }
                    }
                    return true;
                case 3:
                    layoutParams = window.getAttributes();
                    // True shifts the window to offsetX and sets bit 512 (FLAG_LAYOUT_NO_LIMITS);
                    // false returns it to 0 and clears that bit with -513, which is ~512.
                    if ((boolean) message.obj) {
                        layoutParams.x = offsetX;
                        layoutParams.flags |= 512;
                    } else {
                        layoutParams.x = 0;
                        layoutParams.flags &= -513;
                    }

                    windowManager.updateViewLayout(window.getDecorView(), layoutParams);
                    return true;
                case 4:
                    manager.onFlagsChanged((int) message.arg1);
                    if (obj instanceof LauncherHost2) ((LauncherHost2) obj).setPersistentFlags((int) message.arg1);
                    return true;
                default:
                    return false;
            }
        }
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // The interface token is checked only for the user call range
        // FIRST_CALL_TRANSACTION..LAST_CALL_TRANSACTION, so INTERFACE_TRANSACTION skips it.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface("com.google.android.libraries.launcherclient.ILauncherOverlayCallback");
        }

        if (i == 1598968902) {
            parcel2.writeString("com.google.android.libraries.launcherclient.ILauncherOverlayCallback");
            return true;
        } else {
            switch (i) {
                case 1:
                    float progressf = parcel.readFloat();
                    // Drops any still-queued progress so only the newest is applied; calls with
                    // 0.2, 0.5 and 0.7 in quick succession may leave just 0.7.
                    handler.removeMessages(2);
                    Message.obtain(handler, 2, progressf).sendToTarget();
                    return true;
                case 2:
                    int flags = parcel.readInt();
                    // Flags travel in arg1 as message type 4; earlier ones are not removed, so
                    // each change arrives in order.
                    Message.obtain(handler, 4, flags, 0).sendToTarget();
                    return true;
                default:
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }
    }
}
