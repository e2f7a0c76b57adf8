package com.android.launcher3;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a value on request.
 */
public interface ValueProvider extends ValueSource, Function0 {
   Object get();

}
