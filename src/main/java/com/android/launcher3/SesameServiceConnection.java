/*
 * Tracks the binding to the Sesame bridge service and publishes its interface through the static
 * SesameBridge.sesameConnection. On connect it wraps the binder, then, if a completion callback
 * was supplied, refreshes the enabled flag, notifies the callback and starts follow-up loading.
 * When the binding dies, or the current connection disconnects, it unbinds, clears the shared
 * field and posts a TaskRunnable to the main looper after 8 or 4 seconds. A null binding only
 * unbinds and clears. Errors in each step are caught and logged rather than passed to the caller.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

public final class SesameServiceConnection implements ServiceConnection {
    public final Context appContext;
    public final SesameInitOnComplete onComplete;

    public SesameServiceConnection(Context context, SesameInitOnComplete onComplete) {
        // Keeps the application context, which every callback later uses to unbind and which
        // supplies preferences on connect.
        this.appContext = context.getApplicationContext();
        this.onComplete = onComplete;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // Unbind failures are swallowed, so the shared field is still cleared and the delayed task
        // still posted.
        try {
            this.appContext.unbindService(this);
        } catch (Throwable unused) {
        }
        try {
            SesameBridge.sesameConnection = null;
            Handler handler = new Handler(Looper.getMainLooper());
            int i = 7 << 1;
            // The died-binding path waits 8 seconds, twice the delay used after a plain
            // disconnect.
            handler.postDelayed(new TaskRunnable(this, 1), 8000L);
        } catch (Throwable th) {
            Logger3.logError(th);
        }
    }

    @Override
    public final void onNullBinding(ComponentName componentName) {
        try {
            this.appContext.unbindService(this);
        } catch (Throwable unused) {
        }
        try {
            // Unlike onBindingDied, nothing is scheduled here, so a null binding leaves the bridge
            // disconnected.
            SesameBridge.sesameConnection = null;
        } catch (Throwable th) {
            Logger3.logError(th);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder iBinder) {
        Context context = this.appContext;
        SesameConnect sesameConnect;
        try {
            int stubVersion = SesameConnectStub.stubVersion;
            // A null binder publishes a null connection and leads to onDisconnect below.
            if (iBinder == null) {
                sesameConnect = null;
            } else {
                // queryLocalInterface returns the interface directly when the service lives in the
                // same process; otherwise a proxy is built that forwards calls over the remote
                // binder.
                IInterface queryLocalInterface = iBinder.queryLocalInterface("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
                if (queryLocalInterface != null && (queryLocalInterface instanceof SesameConnect)) {
                    sesameConnect = (SesameConnect) queryLocalInterface;
                } else {
                    SesameConnectProxy sesameConnectProxy = new SesameConnectProxy();
                    sesameConnect = sesameConnectProxy;
                    sesameConnectProxy.remote = iBinder;
                }
            }
            // Published before the callback runs, so code reached from onConnect finds the new
            // connection.
            SesameBridge.sesameConnection = sesameConnect;
        } catch (Throwable th) {
            Logger3.logError(th);
            // A failure while wrapping the binder skips the callback entirely.
            return;
        }
        SesameInitOnComplete sesameInitOnComplete = this.onComplete;
        if (sesameInitOnComplete == null) {
            return;
        }
        try {
            if (sesameConnect != null) {
                // The enabled flag is read from preferences before onConnect, so the callback sees
                // the current value.
                IntegrationState.enabled = IntegrationPrefs.isEnabled(context);
                sesameInitOnComplete.onConnect();

                SesameBridge.startAsyncTask(context, null);
                SesameBridge.reloadPackageSet();
            } else {
                sesameInitOnComplete.onDisconnect();
            }
        } catch (Throwable th2) {
            Logger3.logError(th2);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // A connection that a later connect replaced and unbound is done: it neither unbinds nor
        // retries (the host reports that unbind as a disconnect).
        if (SesameBridge.serviceConnection != this) {
            return;
        }
        try {
            this.appContext.unbindService(this);
        } catch (Throwable unused) {
        }
        try {
            SesameBridge.sesameConnection = null;
            // Clearing the field before posting means the delayed task runs with no live
            // connection published.
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 0), 4000L);
        } catch (Throwable th) {
            Logger3.logError(th);
        }
    }
}
