/*
 * Builds one LazyListItem per requested list index during a measure pass. The constructor captures
 * the layout settings once. measure forwards each call to createItem and passes measureCount as
 * the item spacing argument. createItem reads the key and content type from the ItemProvider and
 * gets placeables from the scope for the item's constraints. It then builds the item with a main
 * size taken from those constraints.
 */
package com.android.launcher3;

import java.util.List;

public final class LazyMeasureFactory implements MeasureFactory {
    public final LayoutScope layoutScope;
    public final boolean reverseLayout;
    public final int spacing;
    public final ItemProvider itemProvider;
    /**
     * This holds the same reference as layoutScope, because both fields are set from the one
     * constructor argument.
     */
    public final LayoutScope scope;
    public final int measureCount;
    public final IntPair2 pair;
    public final int contentPadding;
    public final long constraints;


    public LazyMeasureFactory(ItemProvider itemProvider, LayoutScope layoutScope, int measureCount, IntPair2 pair, boolean reverseLayout, int spacing, int contentPadding, long constraints) {
        this.layoutScope = layoutScope;
        this.pair = pair;
        this.reverseLayout = reverseLayout;
        this.spacing = spacing;
        this.contentPadding = contentPadding;
        this.constraints = constraints;
        this.itemProvider = itemProvider;
        this.scope = layoutScope;
        this.measureCount = measureCount;

    }

    public final LazyListItem createItem(int index, long itemConstraints, int lane, int span, int itemSpacing) {
        ItemProvider itemProvider = this.itemProvider;
        Object key = itemProvider.getKey(index);
        Object contentType = itemProvider.contentTypes.getContentType(index);
        List placeables = this.scope.getPlaceables(itemConstraints, index);
        int fixedWidth;
        // The constraints must fix at least one dimension. Width is checked first, so when both
        // are fixed the width is used; when neither is fixed, an IllegalArgumentException is
        // thrown.
        if (IntervalList.hasFixedWidth(itemConstraints)) {
            fixedWidth = IntervalList.getFixedWidth(itemConstraints);
        } else {
            if (!IntervalList.hasFixedHeight(itemConstraints)) {
                throw new IllegalArgumentException("does not have fixed height");
            }
            fixedWidth = IntervalList.getFixedHeight(itemConstraints);
        }
        // The pool comes from the shared IntPair2, so every item built by this factory gets the
        // same pool object.
        return new LazyListItem(index, key, fixedWidth, itemSpacing, this.reverseLayout, this.layoutScope.constraintsScope.getLayoutDirection(), this.spacing, this.contentPadding, placeables, this.constraints, contentType, this.pair.pool, itemConstraints, lane, span);
    }

    @Override
    public final MeasureResult measure(int index, int lane, int span, long itemConstraints) {
        // measureCount fills createItem's itemSpacing parameter, which LazyListItem receives
        // alongside the separate spacing field.
        return createItem(index, itemConstraints, lane, span, this.measureCount);
    }
}
