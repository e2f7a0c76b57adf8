package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.SparseArray;

import com.android.launcher3.logging.UserEventDispatcher;

import java.io.Serializable;

/**
 * Runs one of several small tasks chosen by caseId; the fields hold that case's arguments, so
 * their meaning depends on the case. Kinds 1 to 4 (AndroidX Activity's and ProfileInstaller's
 * lambdas) stand in DispatchRunnable4Kinds.
 */
public final class DispatchRunnable4 implements Runnable {
    public final int caseId;
    public final Object intArg;
    public final Object intArg2;
    public final int intArg3;

    /**
     * Generic form: arg goes to intArg3 and the last argument is the case selector.
     */
    public DispatchRunnable4(Object obj, int arg, Object arg2, int i) {
        this.caseId=i;
        this.intArg=obj;
        this.intArg3=arg;
        this.intArg2=arg2;
    }

    @Override
    public final void run() {
        ResultCallback registeredCallback = null;
        Object obj = this.intArg2;
        Object obj2 = this.intArg;
        int i = this.intArg3;
        switch (this.caseId) {

            default:
                IntentBinderProvider intentBinderProvider = (IntentBinderProvider) obj2;
                IBinder iBinder = (IBinder)obj;
                SparseArray connections = intentBinderProvider.clients;
                // Only one connection per id; a second binder for an id that already has one is
                // ignored.
                if (connections.get(i) == null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        connections.put(i, new MessengerConnection(intentBinderProvider, iBinder, i));
                        // Once a connection exists, the provider's queued runnable is taken off
                        // the main handler.
                        MainThreadPoster.handler.removeCallbacks(intentBinderProvider);
                    } catch (RemoteException e2) {
                        ComposeUtils.logError("IPC", e2);
                    }
                }
                return;
        }
    }
}
