/*
 * Declares a pair of float conversions, one forward and one backward.
 */
package com.android.launcher3;

public interface FloatConverter {
    float convertBackward(float f);

    float convertForward(float f);
}
