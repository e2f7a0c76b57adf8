/*
 * BaseSegmentFinder with no behaviour of its own; it passes its source and options to the
 * superclass.
 */
package com.android.launcher3;

public final class SimpleSegmentFinder extends BaseSegmentFinder {
    public SimpleSegmentFinder(SegmentSource source, SegmentOptions options) {
        super(source, options);
    }
}
