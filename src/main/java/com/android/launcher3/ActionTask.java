package com.android.launcher3;

/**
 * Runnable that performs one of several deferred actions chosen by taskType; the meaning and
 * runtime type of first to fourth depend on that type. Nothing creates any kind: the library kinds (0, 4,
 * the default) stand in ActionTaskKinds, the launcher kinds (1, 2, 3, 5) in ActionTaskLeftOut.
 */
public final class ActionTask implements Runnable {
    // Selects which deferred action run() performs.
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.taskType = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        throw new IllegalArgumentException("ActionTask kind " + i + " (ActionTaskKinds, ActionTaskLeftOut)");
    }
}
