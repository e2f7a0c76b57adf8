package com.android.launcher3;

/**
 * Turns a group map into a single value of any type.
 */
public interface Transformer2 {
	Object transform(ExtendedMap mGroup);
}
