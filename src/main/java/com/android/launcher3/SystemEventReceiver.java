/*
 * Handles broadcasts in one of two ways, chosen by the mode given at construction. In mode 0 it
 * reads a package intent's data and refreshes CompanionApps only for three fixed package names. In
 * any other mode it waits for a connectivity change that does not report lost connectivity. Once
 * the app is ready, it launches ClearCacheAction as a coroutine on the main dispatcher in the
 * global scope. Intents matching neither case are ignored.
 */
package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashSet;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import projekt.launcher.App;

/**
 * Receiver for package changes of a few companion apps (mode 0) and for connectivity changes.
 */

public final
class SystemEventReceiver
        extends BroadcastReceiver
{
    public final
    int mode;
    
    public
    SystemEventReceiver(final int mode)
    {
        this.mode = mode;
    }
    
    @Override
    public final
    void onReceive(final Context context, final Intent intent)
    {
        switch (this.mode) {
            default: {
                // noConnectivity defaults to false, so a connectivity broadcast without that extra
                // counts as connected.
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction()) && !intent.getBooleanExtra("noConnectivity", false)) {
                    final HashSet registry = App.pendingPackages;
                    // If the app is not ready, the change is dropped rather than queued.
                    if (LauncherHelper.getApp().isReady) {
                        final CoroutineScope scope = GlobalScope.INSTANCE;
                        // SharedDispatchers.DEFAULT / DefaultFactories.defaultContext: R8's Dispatchers.Default
                        // read (the class's init) and MainDispatcherLoader's dispatcher, i.e. Dispatchers.Main.
                        final CoroutineDispatcher sharedDispatcher = Dispatchers.getDefault();
                        final CoroutineContext defaultContext = Dispatchers.getMain();
                        // GlobalScope ties the coroutine to no component, so it keeps running
                        // after onReceive returns.
                        CoroutineLauncher.launch(scope, defaultContext, null, new ClearCacheAction(2, null), 2);
                        break;
                    }
                    break;
                }
                break;
            }
            case 0: {
                // Package broadcasts carry a package URI, whose scheme-specific part is the bare
                // name; for example, package:com.example.app gives com.example.app.
                final Uri data = intent.getData();
                if (data == null) {
                    break;
                }
                final String schemeSpecificPart = data.getSchemeSpecificPart();
                if (!"projekt.hyperion.dock".equals(schemeSpecificPart) && !"projekt.launcher.launcherkey".equals(schemeSpecificPart) && !"ninja.sesame.app.edge".equals(schemeSpecificPart)) {
                    break;
                }
                CompanionApps.refresh();
                break;
            }
        }
    }
}
