package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.android.launcher3.notification.NotificationListener;

import java.util.ArrayList;

public final class MessageHandler implements Handler.Callback {
    // Selects which kind of target this callback serves.
    public final int kind;
    public Object target;

    public MessageHandler() {
        this.kind = 0;
    }

    public MessageHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MessageHandler(Context context) {
        this.kind = 3;
        this.target = (InputMethodManager) context.getSystemService("input_method");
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
        case 0: {
            Launcher launcher = (Launcher) target;
            if (launcher != null) {
                if (message.what != 1 && message.what == 2) {
                    WidgetHost appWidgetHost = launcher.appWidgetHost;
                    if (appWidgetHost != null) {
                        appWidgetHost.startListening();
                    }
                }
            }
            return true;
        }
        case 1: {
            NotificationListener notificationListener = (NotificationListener) target;
            switch (message.what) {
                case 3: {
                    ArrayList arrayList;
                    if (NotificationListener.isListenerConnected) {
                        try {
                            arrayList = NotificationListener.filterNotifications(notificationListener, notificationListener.getActiveNotifications());
                        } catch (SecurityException e) {
                            Log.e("NotificationListener", "SecurityException: failed to fetch notifications");
                            arrayList = new ArrayList<>();
                        }
                    } else {
                        arrayList = new ArrayList<>();
                    }
                    notificationListener.uiHandler.obtainMessage(message.what, arrayList).sendToTarget();
                    break;
                }
                case 1:
                case 2:
                    notificationListener.uiHandler.obtainMessage(message.what, message.obj).sendToTarget();
                    break;
            }
            return true;
        }
        case 2:
            return handleLockedTarget(message);
        case 3: {
            boolean handled = false;
            if (message.what == 1) {
                ((InputMethodManager) target).hideSoftInputFromWindow((IBinder) message.obj, 0);
                handled = true;
            }
            return handled;
        }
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
