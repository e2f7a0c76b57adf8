package com.android.launcher3;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * MessageHandler's kind 2 and its default kind, moved out verbatim; nothing creates either. The
 * default copies Play services' {@code com.google.android.gms.common.internal.zzq} (the
 * GmsClientSupervisor's handler callback: drops an idle connection, reports a bind time-out), a
 * library class on the class path (play-services-basement). Kind 2 is what R8 left of a callback
 * whose message object's class is never created (any object throws) and whose body throws; its
 * LockHolder stands nowhere, so nothing shows what it is. Stays on the left-out list.
 */
public final class MessageHandlerKinds implements Handler.Callback {
    public final int kind;
    public Object target;

    public MessageHandlerKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final boolean handleLockedTarget(Message message) {
        if (message.what != 0) {
            return false;
        }
        LockHolder lockHolder = (LockHolder) this.target;
        if (message.obj != null) {
            throw new ClassCastException();
        }
        synchronized (lockHolder.lock) {
            throw null;
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (kind) {
        case 2:
            return handleLockedTarget(message);
        default:
            // 0: drop an idle connection, 1: bind timed out
            switch (message.what) {
                case 0:
                    synchronized (((ServiceSupervisor) target).connectionStates) {
                        ConnectionKey connectionKey = (ConnectionKey) message.obj;
                        ConnectionState connectionState = (ConnectionState) ((ServiceSupervisor) target).connectionStates.get(connectionKey);
                        if (connectionState != null && connectionState.connections.isEmpty()) {
                            if (connectionState.bound) {
                                ConnectionKey stateKey = connectionState.key;
                                connectionState.supervisor.handler.removeMessages(1, stateKey);
                                ServiceSupervisor supervisor = connectionState.supervisor;
                                supervisor.connectionTracker.unbindService(supervisor.context, connectionState);
                                connectionState.bound = false;
                                connectionState.state = 2;
                            }
                            ((ServiceSupervisor) target).connectionStates.remove(connectionKey);
                        }
                    }
                    return true;
                case 1:
                    synchronized (((ServiceSupervisor) target).connectionStates) {
                        ConnectionKey connectionKey = (ConnectionKey) message.obj;
                        ConnectionState connectionState = (ConnectionState) ((ServiceSupervisor) target).connectionStates.get(connectionKey);
                        if (connectionState != null && connectionState.state == 3) {
                            Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback ".concat(String.valueOf(connectionKey)), new Exception());
                            ComponentName componentName = connectionState.componentName;
                            if (componentName == null) {
                                connectionKey.getClass();
                                componentName = null;
                            }
                            if (componentName == null) {
                                String str = connectionKey.packageName;
                                ArgumentChecks.checkNotNull(str);
                                componentName = new ComponentName(str, "unknown");
                            }
                            connectionState.onServiceDisconnected(componentName);
                        }
                    }
                    return true;
                default:
                    return false;
            }
        }
    }
}
