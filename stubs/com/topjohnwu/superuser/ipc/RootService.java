// Stand-in for libsu's root service (com.topjohnwu.superuser.ipc.RootService, topjohnwu/libsu),
// which no registry on this build's path serves. Only the members the launcher uses. There is no
// root shell here, so bind() never starts the service and the connection is never called.
package com.topjohnwu.superuser.ipc;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class RootService extends ContextWrapper {
    public RootService() {
        super(null);
    }

    /** Binds the root service the intent names; without root nothing is bound. */
    public static void bind(Intent intent, ServiceConnection conn) {
    }

    public abstract IBinder onBind(Intent intent);
}
