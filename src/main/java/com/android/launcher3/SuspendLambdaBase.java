package com.android.launcher3;

public abstract class SuspendLambdaBase extends BaseContinuation
        implements PositionProvider {
    /**
     * Fixed at construction and returned unchanged as the position.
     */
    public final int nodeIndex;

    public SuspendLambdaBase(int nodeIndex, ValueBuilder completion) {
        super(completion);
        this.nodeIndex = nodeIndex;
    }

    @Override
    public final int getPosition() {
        return this.nodeIndex;
    }

    @Override
    public final String toString() {
        // Without a completion the lambda is rendered from its own signature.
        return this.completion == null ? LambdaRenderer.render(this) : super.toString();
    }
}
