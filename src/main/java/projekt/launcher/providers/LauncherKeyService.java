/*
 * Binds to a service in the LauncherKey package when created, records the binding outcome in
 * connectionState, and hands the received binder to a LauncherKeyCoroutine started in this
 * service's lifecycle scope. Binding happens only from the NOT_INITIALIZED state, and a refused
 * bind or any exception from binding makes the service stop itself. Unbinding happens in
 * onDestroy, which disconnect and binding-death callbacks also route through.
 */
package projekt.launcher.providers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.launcher3.CompositionDefaults;
import com.android.launcher3.ConnectionState;
import com.android.launcher3.Launcher2;
import com.android.launcher3.LauncherHelper;
import com.android.launcher3.LauncherKeyCoroutine;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleService;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.HashSet;

import projekt.launcher.App;

/**
 * A service which binds to LauncherKey and hands the received binder to a coroutine once connected.
 */
public final class LauncherKeyService extends LifecycleService implements ServiceConnection {
    public static final int INIT_CODE = 0;

    /**
     * Starts as NOT_INITIALIZED. onCreate binds only from that state, and onDestroy returns to it
     * after unbinding.
     */
    public ConnectionState connectionState = ConnectionState.NOT_INITIALIZED;

    @Override
    public final void onCreate() {
        super.onCreate();
        Intent intent = new Intent("projekt.launcher.launcherkey.INITIALIZE");
        // Setting the package limits resolution of the action to services inside that one package.
        intent.setPackage("projekt.launcher.launcherkey");

        try {
            // Bind to the service if LauncherKey is installed
            if (connectionState == ConnectionState.NOT_INITIALIZED) {
                // A false return means no matching service could be bound. The state then becomes
                // DISCONNECTED, so onDestroy will not try to unbind. CONNECTED is recorded as soon
                // as the bind is accepted, before onServiceConnected runs.
                if (!bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                    // Stop the service if LauncherKey could not be bound
                    connectionState = ConnectionState.DISCONNECTED;
                    stopSelf();
                } else {
                    connectionState = ConnectionState.CONNECTED;
                }
            }
        } catch (Exception e) {
            // Any exception during binding stops the service and then calls
            // LauncherHelper.resetPreferencesAfterUpdate.
            stopSelf();
            HashSet set = App.pendingPackages;
            LauncherHelper.resetPreferencesAfterUpdate();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unbind from LauncherKey and stop it
        if (connectionState == ConnectionState.CONNECTED) {
            connectionState = ConnectionState.NOT_INITIALIZED;
            unbindService(this);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The coroutine gets the raw binder and this service, and runs in the lifecycle scope,
        // which ends with the service.
        Launcher2.launch(scope, CompositionDefaults.getDefaultValue(), null,
            new LauncherKeyCoroutine(service, this, null), 2);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Reuses the teardown so a lost connection also unbinds.
        onDestroy();
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        onDestroy();
    }
}
