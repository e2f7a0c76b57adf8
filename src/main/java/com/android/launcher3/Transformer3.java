/*
 * Single-method contract that maps an Input value to a resulting Input.
 */
package com.android.launcher3;

public interface Transformer3 {
    Input transform(Input input);
}
