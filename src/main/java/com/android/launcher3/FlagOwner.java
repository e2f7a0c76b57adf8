package com.android.launcher3;

import java.util.function.Consumer;

/**
 * A flag that FlagResetLambda sets, and the callback it notifies after setting it.
 */
public final class FlagOwner {
    public boolean flag;
    public final Consumer callback;

    public FlagOwner(Consumer callback) {
        this.callback = callback;
    }
}
