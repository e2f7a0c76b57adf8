package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

/**
 * A settings row that sets a whole-number setting on a slider over range, shown with unit after
 * the value (the notification dot size, 80 to 150 "%").
 */
public final class SpacingSpec extends BasePreferenceItem {
    public final Preference value;
    public final String title;
    public final boolean enabled;
    public final boolean visible;
    public final boolean supreme;
    public final IntRange range;
    /** The unit shown after the value (labelFormatter's second argument; the first commit's name). */
    public final String labelArgument;
    /** The slider row's value text: the value with the unit after it ("100%"); FillLambda's kind 7. */
    public final Function2<Integer, String, String> labelFormatter = new FillLambda(7);

    /** Bits of defaultsMask, as the other rows: 0x10 enabled true, 0x20 visible true, 0x40 supreme false, 0x100 unit "%". */
    public SpacingSpec(Preference value, String title, boolean enabled, boolean visible, boolean supreme, IntRange range,
            String unit, int defaultsMask) {
        if ((defaultsMask & 0x10) != 0) {
            enabled = true;
        }
        if ((defaultsMask & 0x20) != 0) {
            visible = true;
        }
        if ((defaultsMask & 0x40) != 0) {
            supreme = false;
        }
        if ((defaultsMask & 0x100) != 0) {
            unit = "%";
        }
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(title, "title");
        this.value = value;
        this.title = title;
        this.enabled = enabled;
        this.visible = visible;
        this.supreme = supreme;
        this.range = range;
        this.labelArgument = unit;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean getVisible() {
        return this.visible;
    }

    @Override
    public final boolean getSupreme() {
        return this.supreme;
    }
}
