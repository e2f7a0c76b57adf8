/*
 * Serves a stream of double values that rests on the inherited pipeline, while its own hooks Q and
 * R always throw. When the stream is not parallel, forEach and forEachOrdered skip the inherited
 * traversal. Instead they pull the remaining elements straight from the spliterator that B.Y gives
 * back for T().
 */
package java.util.stream;

import java.util.Spliterator;

import java.util.function.DoubleConsumer;

final class z extends B {
    @Override
    final boolean Q() {
        throw new UnsupportedOperationException();
    }

    /**
     * Like Q, this hook is never implemented here, so any caller reaching it gets an
     * UnsupportedOperationException.
     */
    @Override
    final o2 R(int i, o2 sink) {
        throw new UnsupportedOperationException();
    }

    public z(Spliterator spliterator, int i, boolean parallel) {
        super(spliterator, i, parallel);
    }

    @Override
    public final void forEach(DoubleConsumer doubleConsumer) {
        // In the sequential case, elements go one at a time to the consumer in spliterator order,
        // and only the parallel case defers to the parent.
        if (!isParallel()) {
            B.Y(T()).forEachRemaining(doubleConsumer);
        } else {
            super.forEach(doubleConsumer);
        }
    }

    @Override
    public final void forEachOrdered(DoubleConsumer doubleConsumer) {
        // With a single thread walking the spliterator, encounter order is already kept, so the
        // sequential path matches forEach.
        if (!isParallel()) {
            B.Y(T()).forEachRemaining(doubleConsumer);
        } else {
            super.forEachOrdered(doubleConsumer);
        }
    }

    @Override
    public final E parallel_3() {
        parallel_2();
        // The mode is switched on this same object and the object itself is returned, so no new
        // stage is made.
        return (E) this;
    }

    @Override
    public final E sequential_3() {
        sequential_2();
        return (E) this;
    }

    @Override
    public final Spliterator spliterator() {
        return spliterator_2();
    }

    @Override
    public final h unordered() {
        // When L() is false this is returned unchanged; otherwise it is wrapped in a new y stage.
        return !L() ? this : new y(this, c3.r, 0);
    }
}
