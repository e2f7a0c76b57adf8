package com.android.launcher3;

/**
 * Builds a NotifyListener from a channel and a composer.
 */
public interface RequestFactory {
    public NotifyListener create(EventChannel progressCategory, Composer composer);
}
