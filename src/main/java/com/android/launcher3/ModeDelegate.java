/*
 * Holds only a final int kind, set once by the constructor.
 */
package com.android.launcher3;

public final class ModeDelegate {
    public final int kind;

    public ModeDelegate(int kind) {
        this.kind = kind;
    }
}
