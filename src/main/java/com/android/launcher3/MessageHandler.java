/*
 * Handler.Callback whose behaviour is chosen by the kind given at construction, with each kind
 * casting target to a different type. Kind 0 restarts a launcher's widget host on message 2. Kind
 * 1 fetches notifications or relays messages to the listener's UI handler. Kind 3 hides the soft
 * keyboard for a window token. Any other kind returns false, so the Handler falls back to its own
 * handleMessage.
 */
package com.android.launcher3;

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

    /**
     * Kind 0 with a null target consumes every message without acting.
     */
    public MessageHandler() {
        this.kind = 0;
    }

    public MessageHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MessageHandler(Context context) {
        this.kind = 3;
        // Kind 3 stores the input method service, and handleMessage casts target back to
        // InputMethodManager.
        this.target = (InputMethodManager) context.getSystemService("input_method");
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (kind) {
        case 0: {
            Launcher launcher = (Launcher) target;
            if (launcher != null) {
                // The condition reduces to message.what == 2. Message 1 and every other code are
                // consumed with no action.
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
                    // When the listener is not connected, or the fetch throws SecurityException,
                    // an empty list is sent, so the UI side always receives a list for message 3.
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
                    // Keeping the incoming what code lets the UI handler tell a fetch result (3)
                    // from relayed messages 1 and 2.
                    notificationListener.uiHandler.obtainMessage(message.what, arrayList).sendToTarget();
                    break;
                }
                case 1:
                case 2:
                    notificationListener.uiHandler.obtainMessage(message.what, message.obj).sendToTarget();
                    break;
            }
            // Other what codes are consumed without action.
            return true;
        }
        case 3: {
            boolean handled = false;
            if (message.what == 1) {
                ((InputMethodManager) target).hideSoftInputFromWindow((IBinder) message.obj, 0);
                handled = true;
            }
            // Only message 1 is consumed; other codes return false.
            return handled;
        }
        }
        // Kind 2 and the default (Play services' connection supervisor) stand in MessageHandlerKinds.
        return false;
    }
}
