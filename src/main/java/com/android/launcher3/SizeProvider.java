/*
 * Contract that resolves, within composition, a RippleAlpha and a long minimum size.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;

public interface SizeProvider {
    RippleAlpha resolveSize(Composer composer);

    long getMinSize(Composer composer);
}
