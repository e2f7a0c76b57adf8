/*
 * Two-value enum that offers a choice between FILL and FIT modes.
 */
package com.android.launcher3;

public enum FitMode {
    FILL,
    FIT;

}
