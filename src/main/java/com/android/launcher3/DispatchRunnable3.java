package com.android.launcher3;

import android.os.Process;
import android.os.StrictMode;

/**
 * One runnable type carrying a task selector plus two untyped slots, so each case casts receiver
 * and argument to the types it expects; a mismatched pair fails with ClassCastException only when
 * run.
 */
public final class DispatchRunnable3 implements Runnable {

    // Selects which task run() performs.
    public final int type;
    public final Object receiver;
    public final Object argument;

    public DispatchRunnable3(Object obj, int i, Object obj2) {
        this.type = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (type) {
            case 12:
                NamedThreadFactory2 priorityThreadFactory = (NamedThreadFactory2) this.receiver;
                // Priority and StrictMode policy are applied on the new thread itself before the
                // task runs, since both are per-thread settings.
                Process.setThreadPriority(priorityThreadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = priorityThreadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                return;
        }
    }
}
