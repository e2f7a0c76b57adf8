/*
 * Binder stub that exposes one remote call, which puts the device to sleep. onTransact checks the
 * interface token on call codes, answers descriptor queries, and routes the first call code to
 * refresh. refresh invokes PowerManager.goToSleep through reflection, passing the current uptime.
 * The reflective Method and the PowerManager are resolved once in the constructor and reused on
 * every call.
 */
package com.android.launcher3;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

public final class SleepRootProcessStub extends Binder implements RefreshListener {
    public static final int NO_FLAGS = 0;

    public final Method goToSleepMethod;
    public final PowerManager powerManager;

    public SleepRootProcessStub(SleepRootService context) throws NoSuchMethodException {
        attachInterface(this, "projekt.launcher.gestures.sleep.ISleepRootProcess");

        // If goToSleep(long) is absent, construction fails with NoSuchMethodException instead of
        // failing later inside refresh.
        goToSleepMethod = PowerManager.class.getMethod("goToSleep", long.class);

        powerManager = ContextCompat.getSystemService(context, PowerManager.class);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Only user call codes carry an interface token, so system codes such as
        // INTERFACE_TRANSACTION skip the check.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("projekt.launcher.gestures.sleep.ISleepRootProcess");
        }

        switch (code) {
            case IBinder.FIRST_CALL_TRANSACTION:
                refresh();
                // Written only after refresh returns normally; a thrown failure leaves onTransact
                // before any reply is written.
                reply.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("projekt.launcher.gestures.sleep.ISleepRootProcess");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public final void refresh() {
        try {
            final Object[] args = new Object[] { SystemClock.uptimeMillis() };
            goToSleepMethod.invoke(powerManager, args);
        } catch (Throwable e) {
            // Any failure from invoke, including InvocationTargetException or
            // IllegalAccessException, propagates unchecked to the caller.
            throw rethrow(e);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
