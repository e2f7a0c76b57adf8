/*
 * Wraps a runnable, and a mode chooses how it runs. In mode 0 an Exception is logged under tag
 * "Executor" and not rethrown. Every other mode lets failures propagate. toString shows the
 * wrapped runnable only in mode 1.
 */
package com.android.launcher3;

import android.util.Log;

public final class ExecutorRunnable implements Runnable {
    public final int mode;
    public final Runnable runnable;

    public ExecutorRunnable(Runnable runnable, int i) {
        this.mode = i;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    this.runnable.run();
                } catch (Exception e) {
                    // Only Exception is caught here, so an Error thrown by the runnable still
                    // escapes.
                    Log.e("Executor", "Background execution failure.", e);
                }
                break;
            default:
                this.runnable.run();
                break;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.mode) {
            case 1:
                return this.runnable.toString();
            default:
                return super.toString();
        }
    }
}
