/*
 * A Kotlin Sequence with three modes, chosen by the constructor and recorded in kind: a bottom-up
 * walk from a File, iteration built from a Function0 and a Function1, or a Function1 applied over
 * another sequence.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import kotlin.sequences.Sequence;

import java.io.File;
import java.util.Iterator;

public final class TreeWalk implements Sequence {
    public final int kind;
    public final Object start;
    public final Object options;

    public TreeWalk(File file) {
        this.kind = 0;
        Direction direction = Direction.BOTTOM_UP;
        this.start = file;
        this.options = direction;
    }

    public TreeWalk(Function0 function0, Function1 function1) {
        this.kind = 1;
        this.start = function0;
        this.options = function1;
    }

    public TreeWalk(Sequence source, Function1 function1) {
        this.kind = 2;
        this.start = source;
        // The cast throws ClassCastException unless the function is a LambdaBase.
        this.options = (LambdaBase) function1;
    }

    // The iterator type depends on which constructor built this instance
    @Override
    public final Iterator iterator() {
        // Each call builds a new iterator over this instance, and kind 2 falls to the default
        // branch.
        switch (this.kind) {
            case 0:
                return new SequenceIterator(this);
            case 1:
                return new GeneratorIterator(this);
            default:
                return new SequenceIterator(this, (byte) 0);
        }
    }
}
