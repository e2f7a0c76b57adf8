package com.android.launcher3;

import androidx.compose.ui.semantics.SemanticsConfiguration;

/**
 * A layout node as a semantics lookup reads it (LambdaDispatcher kind 5): its collapsed semantics
 * configuration, or null when it has none.
 */
public interface KeyedValue {
    SemanticsConfiguration getConfiguration();
}
