package com.android.launcher3;

import kotlin.Unit;

/**
 * Runs the wrapped action and returns Unit; the mode chooses whether null is tolerated.
 */
public final class SequenceAction implements Action {
    
    public final int mode;
    public final Action next;

    public SequenceAction(Action action, int mode) {
        this.mode = mode;
        this.next = action;
    }

    @Override
    public final Object run() {
        switch (this.mode) {
            case 0:
                this.next.run();
                return Unit.INSTANCE;
            case 1:
                this.next.run();
                return Unit.INSTANCE;
            case 2:
                // Modes 2 and 4 alone allow a null next; every other mode throws
                // NullPointerException on null.
                if (this.next != null) {
                    this.next.run();
                }
                return Unit.INSTANCE;
            case 3:
                this.next.run();
                return Unit.INSTANCE;
            case 4:
                if (this.next != null) {
                    this.next.run();
                }
                return Unit.INSTANCE;
            default:
                // Unknown modes behave like 0, 1 and 3.
                this.next.run();
                return Unit.INSTANCE;
        }
    }
}
