package com.android.launcher3;

/**
 * Implementations receive the value to convert and the builder it belongs to.
 */
public interface ResultTransformer {
    Object transform(Object input, ValueBuilder context);
}
