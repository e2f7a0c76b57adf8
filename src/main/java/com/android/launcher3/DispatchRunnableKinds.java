package com.android.launcher3;

import android.content.Intent;
import android.os.IBinder;

/**
 * DispatchRunnable's kind 1, moved out verbatim: libsu's bind step (it resolves a binder through
 * IntentBinderProvider, the root-service server), which no file creates. Stays on the left-out list.
 */
public final class DispatchRunnableKinds implements Runnable {
    public final int index;
    public final int caseId;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public DispatchRunnableKinds(int index, int caseId, Object target, Object payload, Object extra) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 1:
                // The result goes into slot 0 of the caller's array; a failure leaves the slot
                // unchanged and only logs.
                IBinder[] binderArray = (IBinder[]) payload;
                int dataIndex = index;
                Intent intent = (Intent) extra;
                IntentBinderProvider provider = (IntentBinderProvider) target;

                try {
                    binderArray[0] = provider.resolveBinder(intent, dataIndex);
                } catch (Exception e) {
                    ComposeUtils.logError("IPC", e);
                }
                break;
        }
    }
}
