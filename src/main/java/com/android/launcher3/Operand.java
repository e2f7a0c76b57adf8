package com.android.launcher3;

/**
 * The first argument handed on by an Invoker.
 */
public interface Operand {
}
