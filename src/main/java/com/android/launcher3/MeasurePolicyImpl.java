/*
 * A layout modifier that passes intrinsic measurements straight to the wrapped measurable. In
 * measure, it measures the child once, then picks the reported size. During lookahead the size
 * comes from the child's own width and height. Otherwise it comes from a PackedSize value that
 * scope derives from callbacks built on measurer. The chosen packed size is split into width and
 * height and handed to layout, together with a block that places the child.
 */
package com.android.launcher3;

import androidx.compose.runtime.MutableState;

public final class MeasurePolicyImpl implements MeasureModifier {
    public final MeasureState measurer;
    public final StateFactory scope;
    public final MutableState layoutHelper;

    public MeasurePolicyImpl(MeasureState measurer, StateFactory scope, MutableState layoutHelper) {
        this.measurer = measurer;
        this.scope = scope;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public final ModifierElement then(ModifierElement other) {
        // Chains this element ahead of other through ComposerHelper.chain.
        return ComposerHelper.chain(this, other);
    }

    @Override
    public final Object fold(Object obj, FoldOperation operation) {
        // Applies operation once, with this element as the only item folded into obj.
        return operation.apply(obj, this);
    }

    @Override
    public final boolean evaluate(ElementCallback predicate) {
        // Unboxes the predicate's result for this element alone, so a non-Boolean result throws
        // ClassCastException and a null result throws NullPointerException.
        return (Boolean) predicate.invoke(this);
    }

    /**
     * The intrinsic queries here and below ignore context and forward i unchanged to the
     * measurable.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicsContext context, MeasurableItem measurable, int i) {
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicsContext context, MeasurableItem measurable, int i) {
        return measurable.minIntrinsicWidth(i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicsContext context, MeasurableItem measurable, int i) {
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicsContext context, MeasurableItem measurable, int i) {
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final LayoutStateHolder measure(MeasuringScope measureScope, MeasurableItem measurable, long j) {
        // The child is measured once with the incoming constraints j, and its placeable is reused
        // by the placement block below.
        PlacedItem placed = measurable.measure(j);
        SizeCallback callback = new SizeCallback(measurer, 10, this);
        EditorInfoHolder holder = new EditorInfoHolder(4, measurer);
        // The value is derived on every pass, but it is read only outside lookahead, where it must
        // hold a PackedSize or the cast fails.
        ValueHolder value = scope.derive(callback, holder);
        long size;
        if (measureScope.isLookingAhead()) {
            size = IntPairs.pack(placed.width, placed.height);
        } else {
            size = ((PackedSize) value.getValue()).packed;
        }
        // Width sits in the high 32 bits, height in the low 32 bits.
        int width = (int) (size >> 32);
        // Masking keeps the low 32 bits, so a size of (200L << 32) | 50 gives width 200 and height
        // 50.
        int height = (int) (0xffffffffL & size);
        PlacementBlock block = new PlacementBlock(measurer, placed, size);
        // Reports the unpacked size along with SharedDefaults.EMPTY and a block that holds
        // measurer, the placeable and the packed size.
        return measureScope.layout(width, height, SharedDefaults.EMPTY, block);
    }
}
