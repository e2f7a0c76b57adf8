/*
 * Single-method callback interface whose perform call takes no arguments and returns nothing.
 */
package com.android.launcher3;

public interface Action2 {

    void perform();
}
