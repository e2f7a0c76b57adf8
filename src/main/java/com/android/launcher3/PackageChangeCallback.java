/*
 * LauncherApps callback that keeps the Sesame integration in step with package events. Each
 * package event clears the connected service's cache for the affected package names. This happens
 * only when the bridge is connected, IntegrationState.enabled is set and the service is non-null.
 * When the Sesame app itself is added or becomes available and the bridge is down, it connects
 * first. When that app changes, a delayed task is posted instead. Failures in the five package
 * handlers are caught and logged rather than thrown back, and shortcut changes start an async task
 * for the package.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public final class PackageChangeCallback extends LauncherApps.Callback {
    public final Context context;

    public PackageChangeCallback(Context context) {
        // The application context is kept so the callback never holds a shorter-lived context such
        // as an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void onPackageAdded(String pkgName, UserHandle user) {
        try {
            // The connection is checked again after connect, so the cache is cleared in this same
            // call only if the bridge is already up by then.
            if (TextUtils.equals(pkgName, "ninja.sesame.app.edge") && !SesameBridge.isConnected()) {
                SesameBridge.connect(this.context, null);
            }
            if (SesameBridge.isConnected() && IntegrationState.enabled) {
                SesameConnect sesameService = SesameBridge.sesameConnection;
                if (sesameService != null) {
                    // The service is cast to the proxy type to reach clearCache; any other
                    // SesameConnect implementation would throw ClassCastException, which the catch
                    // below logs.
                    SesameConnectProxy proxy = (SesameConnectProxy) sesameService;
                    proxy.clearCache(pkgName);
                }
            }
        } catch (final Throwable e) {
            Logger3.logError(e);
        }
    }

    @Override
    public final void onPackageChanged(String pkgName, UserHandle user) {
        try {
            if (TextUtils.equals(pkgName, "ninja.sesame.app.edge") && !SesameBridge.isConnected()) {
                // Unlike onPackageAdded, this does not connect at once; a DispatchingRunnable is
                // posted on the main looper with a 16000 ms delay.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchingRunnable(29, this), 16000L);
            }
            if (SesameBridge.isConnected() && IntegrationState.enabled) {
                SesameConnect sesameService = SesameBridge.sesameConnection;
                if (sesameService != null) {
                    SesameConnectProxy proxy = (SesameConnectProxy) sesameService;
                    proxy.clearCache(pkgName);
                }
            }
        } catch (final Throwable e) {
            Logger3.logError(e);
        }
    }

    @Override
    public final void onPackageRemoved(String pkgName, UserHandle user) {
        try {
            // A removal never starts a connection, even for the Sesame package itself.
            if (SesameBridge.isConnected() && IntegrationState.enabled) {
                SesameConnect sesameService = SesameBridge.sesameConnection;
                if (sesameService != null) {
                    SesameConnectProxy proxy = (SesameConnectProxy) sesameService;
                    proxy.clearCache(pkgName);
                }
            }
        } catch (final Throwable e) {
            Logger3.logError(e);
        }
    }

    @Override
    public final void onPackagesAvailable(String[] pkgNames, UserHandle user, boolean replacing) {
        try {
            // Arrays.asList wraps the array without copying and is used only to test whether the
            // Sesame package is in the batch.
            List pkgNameList = Arrays.asList(pkgNames);
            if (pkgNameList.contains("ninja.sesame.app.edge") && !SesameBridge.isConnected()) {
                SesameBridge.connect(this.context, null);
            }
            SesameConnect sesameService = SesameBridge.sesameConnection;
            // Bridge state and the service are read once before the loop, so one snapshot serves
            // every package in the batch.
            boolean canUse = SesameBridge.isConnected() && IntegrationState.enabled && sesameService != null;
            if (canUse) {
                // Every package in the batch is cleared one by one; an empty array does nothing.
                for (String s : pkgNames) {
                    String pkgName = s;
                    SesameConnectProxy proxy = (SesameConnectProxy) sesameService;
                    proxy.clearCache(pkgName);
                }
            }
        } catch (final Throwable e) {
            Logger3.logError(e);
        }
    }

    @Override
    public final void onPackagesUnavailable(String[] pkgNames, UserHandle user, boolean replacing) {
        try {
            // No reconnect here: unavailable packages are only cleared when the bridge is already
            // connected.
            SesameConnect sesameService = SesameBridge.sesameConnection;
            boolean canUse = SesameBridge.isConnected() && IntegrationState.enabled && sesameService != null;
            if (canUse) {
                for (String s : pkgNames) {
                    String pkgName = s;
                    SesameConnectProxy proxy = (SesameConnectProxy) sesameService;
                    proxy.clearCache(pkgName);
                }
            }
        } catch (final Throwable e) {
            Logger3.logError(e);
        }
    }

    @Override
    public final void onShortcutsChanged(String pkgName, List list, UserHandle user) {
        // This call is not wrapped like the package handlers, so an exception from startAsyncTask
        // reaches the caller.
        SesameBridge.startAsyncTask(this.context, pkgName);
    }
}
