/*
 * Modifier node holding a mutable value; convert ignores its input and returns this node.
 */
package com.android.launcher3;

import androidx.compose.ui.Modifier;

public final class ValueHolder4 extends Modifier.Node implements Converter {
    public Object value;

    @Override
    public final Object convert(Object input) {
        return this;
    }
}
