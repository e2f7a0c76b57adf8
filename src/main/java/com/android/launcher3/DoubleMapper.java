package com.android.launcher3;


import java.util.function.DoubleUnaryOperator;

/**
 * Adapts a DoubleTransform to DoubleUnaryOperator. Variant 0 uses checked evaluation; any other
 * value uses plain evaluation.
 */
public final class DoubleMapper implements DoubleUnaryOperator {
    public final int variant;
    public final LambdaBase function;

    public DoubleMapper(LambdaBase lambdaBase, int i) {
        this.variant = i;
        this.function = lambdaBase;
    }

    /**
     * Composition goes through the desugar library's default helpers.
     */
    public final DoubleUnaryOperator andThen(DoubleUnaryOperator doubleUnaryOperator) {
        int variant = this.variant;
        return DoubleUnaryOperator.super.andThen(doubleUnaryOperator);
    }

    @Override
    public final double applyAsDouble(double d) {
        switch (this.variant) {
            case 0:
                // function must be a DoubleTransform, or the cast throws ClassCastException.
                return ColorSpaceBridgeKt.evalDoubleChecked((DoubleTransform) this.function, d);
            default:
                return ColorSpaceBridgeKt.evalDouble((DoubleTransform) this.function, d);
        }
    }

    public final DoubleUnaryOperator compose(DoubleUnaryOperator doubleUnaryOperator) {
        int variant = this.variant;
        return DoubleUnaryOperator.super.compose(doubleUnaryOperator);
    }
}
