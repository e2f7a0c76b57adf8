/*
 * Forwards each invocation to the holder's current invoker, which is read fresh on every call. It
 * throws IllegalStateException when no invoker has been set yet.
 */
package com.android.launcher3;

public final class LauncherInitGuard extends InputLauncher {
    public final LauncherHolder launcher;

    public LauncherInitGuard(final LauncherHolder launcher) {
        this.launcher = launcher;
    }

    @Override
    public void invoke(final Object o) {
        Unit result = null;

        // If launcher has not been initialized, delegate will be null.
        LauncherInvoker invoker = launcher.invoker;
        if (invoker != null) {
            invoker.invoke(o);
            result = Unit.INSTANCE;
        }
        if (result == null) throw new IllegalStateException("Launcher has not been initialized");
    }
}
