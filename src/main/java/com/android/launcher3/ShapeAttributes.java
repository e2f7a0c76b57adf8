/*
 * Shape settings filled in from XML attributes. readAttributes visits only the attributes actually
 * set for Styleables.SHAPE_ATTRS, so absent ones keep the field's current value, and it maps the
 * raw mode through ShapeModes.BY_INDEX.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ShapeAttributes {
    public int mode;
    public int priority;
    public float offset;
    public float scale;

    public final void readAttributes(final Context context, final AttributeSet attrs) {
        final TypedArray array = context.obtainStyledAttributes(attrs, Styleables.SHAPE_ATTRS);
        final int indexCount = array.getIndexCount();
        // The numbers compared below are positions within SHAPE_ATTRS, not raw attribute ids.
        for (int i = 0; i < indexCount; i++) {
            final int index = array.getIndex(i);
            if (index == 1) {
                this.scale = array.getFloat(index, this.scale);
            } else if (index == 0) {
                // the stored value is an index into the mode table
                final int value = this.mode = array.getInt(index, this.mode);
                // A stored value outside the table's bounds throws ArrayIndexOutOfBoundsException.
                this.mode = ShapeModes.BY_INDEX[value];
            } else if (index == 4) {
                this.priority = array.getInt(index, this.priority);
            } else if (index == 3) {
                this.offset = array.getFloat(index, this.offset);
            }
        }
        // The TypedArray must not be touched after recycle, which is why every read happens inside
        // the loop above.
        array.recycle();
    }
}
