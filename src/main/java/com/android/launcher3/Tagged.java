/*
 * Holds an immutable pair of an enabled flag and a two-argument callback, both fixed at
 * construction.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;

public final class Tagged {

    public final boolean enabled;
    public final Function2 callback;

    public Tagged(boolean enabled, Function2 callback) {
        this.enabled = enabled;
        this.callback = callback;
    }
}
