/*
 * Single-method contract mapping a CompositionLocalMap to an arbitrary result object.
 */
package com.android.launcher3;

import androidx.compose.runtime.CompositionLocalMap;

public interface Transformer2 {
	Object transform(CompositionLocalMap mGroup);
}
