/*
 * Carries one final int kind, fixed when constructed; nothing else.
 */
package com.android.launcher3;

public final class ModeSwitch {
    public final int kind;

    public ModeSwitch(int kind) {
        this.kind = kind;
    }
}
