package com.android.launcher3;

/**
 * Supplies a value on request.
 */
public interface ValueProvider extends ValueSource, Action {
   Object get();

}
