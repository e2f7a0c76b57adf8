/*
 * Serializable BaseOperator whose getCount, combine and transform each forward unchanged to the
 * shared BaseOperator.INSTANCE, returning exactly its results.
 */
package com.android.launcher3;

import java.io.Serializable;

public final class SerializableOperator extends BaseOperator implements Serializable {
    @Override
    public final int getCount() {
        return BaseOperator.INSTANCE.getCount();
    }
    @Override
    public final int combine(int a, int b) {
        return BaseOperator.INSTANCE.combine(a, b);
    }
    @Override
    public final int transform(int value) {
        return BaseOperator.INSTANCE.transform(value);
    }
}
