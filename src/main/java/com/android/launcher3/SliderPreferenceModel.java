package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * A settings row that sets a decimal setting on a slider (ComposeLambda's slider row): the range
 * the slider covers, and the label beside it, which valueFormatter makes from the current value and
 * formatArgument.
 */
public final class SliderPreferenceModel {
    public final ClosedFloatingPointRange valueRange;
    public final Function2 valueFormatter;
    public final Object formatArgument;

    public SliderPreferenceModel(ClosedFloatingPointRange valueRange, Function2 valueFormatter, Object formatArgument) {
        this.valueRange = valueRange;
        this.valueFormatter = valueFormatter;
        this.formatArgument = formatArgument;
    }
}
