/*
 * Wraps a TransferFunction as a DoubleUnaryOperator so it can be chained with standard operators.
 * The variant is fixed at construction and checked on every applyAsDouble call.
 */
package com.android.launcher3;


import java.util.function.DoubleUnaryOperator;

/**
 * Adapts a TransferFunction to DoubleUnaryOperator. Variant 0 uses checked evaluation; any other
 * value uses plain evaluation.
 */
public final class DoubleMapper implements DoubleUnaryOperator {
    public final int variant;
    public final TransferFunction function;

    public DoubleMapper(TransferFunction function, int i) {
        this.variant = i;
        this.function = function;
    }

    /**
     * Reads the variant but does not use it. It delegates to the interface default, so the result
     * applies this mapper first and then the given operator.
     */
    public final DoubleUnaryOperator andThen(DoubleUnaryOperator doubleUnaryOperator) {
        int variant = this.variant;
        return DoubleUnaryOperator.super.andThen(doubleUnaryOperator);
    }

    @Override
    public final double applyAsDouble(double d) {
        switch (this.variant) {
            case 0:
                return ColorSpaceBridgeKt.evalDoubleChecked(this.function, d);
            default:
                return ColorSpaceBridgeKt.evalDouble(this.function, d);
        }
    }

    /**
     * Delegates to the interface default, so the given operator runs first and its output is fed
     * to this mapper.
     */
    public final DoubleUnaryOperator compose(DoubleUnaryOperator doubleUnaryOperator) {
        int variant = this.variant;
        return DoubleUnaryOperator.super.compose(doubleUnaryOperator);
    }
}
