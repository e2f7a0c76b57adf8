package com.android.launcher3;

/**
 * Rethrows the errors that no handler may swallow (the VM's own errors and linkage errors); any
 * other throwable returns so its handler can deal with it.
 */
public final class ResultKt {
    private ResultKt() {
    }

    public static void reportError(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
