/*
 * Single-method callback that receives one LayoutEvent result.
 */
package com.android.launcher3;

public interface ResultCallback2 {

    void accept(LayoutEvent result);
}
