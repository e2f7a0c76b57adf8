/*
 * Implements AuxHandler by holding one NoOpListener, fixed at construction.
 */
package com.android.launcher3;

public final class ValueHolder7 implements AuxHandler {
    public final NoOpListener delegate;

    public ValueHolder7(NoOpListener delegate) {
        this.delegate = delegate;
    }
}
