/*
 * Walks a spliterator of int values, built either from start and end positions or from a parent
 * piece. Each piece is its own IntConsumer: accept stores a pushed value in f, and e passes f on
 * to another IntConsumer, so values go through this object one at a time.
 */
package java.util.stream;

import java.util.Spliterator;

import java.util.function.Consumer;
import java.util.function.IntConsumer;

final class z3 extends B3 implements java.util.X, IntConsumer {
    /**
     * Holds the last value given to accept, and e reads it, so accept must run before e for each
     * element.
     */
    int f;

    public final IntConsumer andThen(IntConsumer intConsumer) {
        return j$.com.android.tools.r8.a.e(this, intConsumer);
    }

    public z3(Spliterator spliterator, long start, long end) {
        super(spliterator, start, end);
    }

    public z3(Spliterator spliterator, E3 parent) {
        super(spliterator, parent);
    }

    @Override
    protected final Spliterator c(Spliterator spliterator) {
        // Each child piece keeps this piece as its parent.
        return new z3((java.util.X) spliterator, this);
    }

    @Override
    protected final i3 h(int i) {
        // The int argument is passed unchanged to a new g3.
        return new g3(i);
    }

    @Override
    public final void accept(int value) {
        this.f = value;
    }

    @Override
    protected final void e(Object obj) {
        ((IntConsumer) obj).accept(this.f);
    }

    @Override
    public final boolean tryAdvance(Consumer consumer) {
        // Boxed Consumer traversal is delegated to Q.g here and Q.b below, each given this piece.
        return java.util.Q.g(this, consumer);
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        java.util.Q.b(this, consumer);
    }
}
