/*
 * Abstract SuspendLambda base. The int given to SuspendLambda's constructor as its arity is also
 * stored and returned as the PositionProvider position, so both always hold the same number.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements PositionProvider {
    public final int nodeIndex;

    public SuspendLambdaBase(int nodeIndex, Continuation completion) {
        super(nodeIndex, completion);
        this.nodeIndex = nodeIndex;
    }

    @Override
    public final int getPosition() {
        return this.nodeIndex;
    }

    @Override
    public final String toString() {
        // Without a completion the lambda is rendered from its own signature.
        return getCompletion() == null ? kotlin.jvm.internal.Reflection.renderLambdaToString(this) : super.toString();
    }
}
