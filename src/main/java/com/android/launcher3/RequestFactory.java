/*
 * Single-method factory that builds a NotifyListener from an EventChannel and a Composer.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;

public interface RequestFactory {
    public NotifyListener create(EventChannel progressCategory, Composer composer);
}
