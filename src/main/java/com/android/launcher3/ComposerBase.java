package com.android.launcher3;

/** The base contract of ComposerProvider, which adds the composer to it. */
public interface ComposerBase {
}
