/*
 * Combines ComposerBase and ScrollHost, and adds an accessor that returns a ComposeUtils.
 */
package com.android.launcher3;

public interface ComposerProvider extends ComposerBase, ScrollHost {
    ComposeUtils getComposer();
}
