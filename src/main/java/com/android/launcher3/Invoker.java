package com.android.launcher3;

/**
 * Hands a call with two arguments on to the function it wraps.
 */
public interface Invoker {
    Object delegateCall(Operand operand, Object first);
}
