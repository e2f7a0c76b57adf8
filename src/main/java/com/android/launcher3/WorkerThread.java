/*
 * Runs one of two loops, picked by the constructor: the name-only constructor sets mode 0 and the
 * ThreadGroup constructor sets mode 1. Mode 0 takes each CancelAction from
 * TaggedDispatcher.awaitTimeout while holding CancelAction.lock and executes it after unlocking,
 * stopping once it gets CancelAction.head. Mode 1 lowers its priority to 19 and waits on its own
 * monitor.
 */
package com.android.launcher3;

public final class WorkerThread extends Thread
{

	public final int mode;

    @Override
    public final void run() {
        switch (mode) {
            case 0: 
                // An interrupt from awaitTimeout is caught and the outer loop starts over, so
                // interrupting does not end mode 0.
                do {
                    try {
                    do {
                        CancelAction run = null;
                        CancelAction.lock.lock();
                        try {
                            run = TaggedDispatcher.awaitTimeout();
                            boolean bool = run == CancelAction.head;
                            // The return happens inside the try, so the finally block still
                            // releases the lock after head is cleared.
                            if (bool) {
                                CancelAction.head = null;
                                return;
                            }
                        } finally {
                            CancelAction.lock.unlock();
                        }
                        if (run != null) {
                            run.execute();
                        }
                    } while (true);
                    } catch (InterruptedException e) {}
                } while (true);
            default:
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        do {
                            // A notify or spurious wakeup just waits again; only an interrupt
                            // leaves the loop and ends run.
                            wait();
                        } while (true);
                    } catch (InterruptedException e) {}
                }
        }
    }

    public WorkerThread(String name) {
        super(name);
        this.mode = 0;
    }

    public WorkerThread(ThreadGroup group, String name) {
        super(group, name);
        this.mode = 1;
    }
}
