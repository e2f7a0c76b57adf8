/*
 * Runs the wrapped Function0 and returns Unit.INSTANCE for every mode. The mode only decides
 * whether a null action is allowed.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SequenceAction implements Function0 {
    
    public final int mode;
    public final Function0 next;

    public SequenceAction(Function0 action, int mode) {
        this.mode = mode;
        this.next = action;
    }

    @Override
    public final Object invoke() {
        // Modes 2 and 4 accept a null next and then do nothing; every other mode, including
        // unknown values, calls next directly, so a null next throws NullPointerException there.
        switch (this.mode) {
            case 0:
                this.next.invoke();
                return Unit.INSTANCE;
            case 1:
                this.next.invoke();
                return Unit.INSTANCE;
            case 2:
                if (this.next != null) {
                    this.next.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                this.next.invoke();
                return Unit.INSTANCE;
            case 4:
                if (this.next != null) {
                    this.next.invoke();
                }
                return Unit.INSTANCE;
            default:
                this.next.invoke();
                return Unit.INSTANCE;
        }
    }
}
