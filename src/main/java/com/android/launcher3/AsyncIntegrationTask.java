/*
 * Background task that, on API 25 and later, asks the launcher shortcut service for the current
 * user's dynamic, pinned and manifest shortcuts, optionally for one package only. It sends them,
 * with their icon and intent URI strings, as a Bundle event over the SesameConnect connection. It
 * runs only when the bridge reports a connection, IntegrationState.enabled is set, the connection
 * is non-null and the app holds shortcut host permission; otherwise it does nothing. Exceptions
 * are logged rather than thrown, and the task result is always null.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

public final class AsyncIntegrationTask extends AsyncTask {

    public final Context context;
    public final String packageName;

    public AsyncIntegrationTask(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Void[] args = (Void[]) params;

        Context context = this.context;
        String packageName = this.packageName;

        // ShortcutQuery and hasShortcutHostPermission need API 25, so older devices go straight to
        // returning null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            try {
                LauncherApps launcherAppsService = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
                SesameConnect connection = SesameBridge.sesameConnection;

                // The conditions short-circuit, so the permission check runs only after the
                // bridge, the enabled flag and the connection have all passed.
                if (SesameBridge.isConnected() && IntegrationState.enabled && connection != null && launcherAppsService.hasShortcutHostPermission()) {
                    LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();

                    final int QUERY_FLAGS = LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                            | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED
                            | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST;
                    query.setQueryFlags(QUERY_FLAGS);

                    // A null or empty package name leaves the query unfiltered, so shortcuts of
                    // every package are fetched.
                    if (!TextUtils.isEmpty(packageName)) {
                        query.setPackage(packageName);
                    }

                    List<android.content.pm.ShortcutInfo> fetchedShortcuts = launcherAppsService.getShortcuts(query, android.os.Process.myUserHandle());

                    if (fetchedShortcuts != null) {
                        android.content.pm.ShortcutInfo[] shortcutInfoArray = fetchedShortcuts.toArray(new android.content.pm.ShortcutInfo[0]);

                        String[] iconUris = RelayLauncher.getIconUris(context, shortcutInfoArray, packageName);
                        String[] intentUris = RelayLauncher.getIntentUris(context, shortcutInfoArray);

                        // The event is sent only when both URI arrays exist; a null from either
                        // helper drops the whole batch.
                        if (iconUris != null && intentUris != null) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArray("shortcuts", shortcutInfoArray);
                            bundle.putStringArray("icons", iconUris);
                            bundle.putStringArray("intents", intentUris);

                            // The connection must be a SesameConnectProxy; any other
                            // implementation throws ClassCastException, which the catch below
                            // logs.
                            SesameConnectProxy proxy = (SesameConnectProxy) connection;
                            proxy.sendEvent(packageName, bundle);
                        }
                    }
                }

            } catch (Throwable error) {
                // Catching Throwable keeps every failure on the background thread and out of the
                // caller.
                Logger3.logError(error);
            }
        }

        return null;
    }
}
