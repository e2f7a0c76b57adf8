/*
 * Single-method callback that is handed one boolean value per call.
 */
package com.android.launcher3;

public interface BooleanListener {
    void onChanged(boolean value);
}
